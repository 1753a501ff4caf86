/*
 * Describes a rectangular dicing grid: gaps and pitches in two directions, longi and trans, as
 * doubles, element counts in each direction as ints, and an int array named elements. The array is
 * appended to or shortened by building a new array and storing it through setElements, while
 * setElementsAt writes into the current array in place. clone and setEqualTo copy the array so
 * that two instances do not share it, and equals and hashCode compare it by content through
 * Arrays. The instance counter, listener supports and toString follow the same pattern as the
 * other model classes, and XML events reach no children.
 */
package fr.m2m.acquire.capturemodel;

import fr.deli.application.errtrace.AppliError;
import fr.deli.application.etat.DataChangedListener;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Arrays;
import java.util.Objects;

@SuppressWarnings("serial")
public class RectangularDicing implements fr.deli.java.lang.DCloneable,XmlEventListener {

	public static final String DTD2JAVA_VERSION = "1.0";

	/**
	 * Gaps and pitches start at 0 and accept any double; no unit or range is enforced.
	 */
	private double longiGap = 0;
	/**
	 * The counts start at 0, accept any int and are stored independently of each other.
	 */
	private int transElementCount = 0;
	private int longiElementCount = 0;
	/**
	 * Null until set or appended to; nothing in this class ties its length to transElementCount or
	 * longiElementCount.
	 */
	private int[] elements;
	private double transGap = 0;
	private double transPitch = 0;
	private double longiPitch = 0;

	/**
	 * Counter shared by all RectangularDicing instances, bumped by the constructor and by clone;
	 * it feeds toString only.
	 */
	private static int occNum = 0;
	private transient int idNum;
	protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);
	protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

	/**
	 * L'identificateur unique est initialisé dans cce constructeur ;
	 * ne pas oublier d'appeler le constructeur de cette classe depuis tous
	 * les constructeurs des classes dérivées.
	 */
	public RectangularDicing() {
		idNum = ++occNum;

		// Initialisation d'un listener
		DataChangedListener listener = new DataChangedListener();
		// Every new instance starts with one DataChangedListener registered for all properties.
		addPropertyChangeListener(listener);
	}

	public void setLongiGap(double value) {
		this.longiGap = value;
	}

	public double getLongiGap() {
		return longiGap;
	}

	public void setTransElementCount(int value) {
		this.transElementCount = value;
	}

	public int getTransElementCount() {
		return transElementCount;
	}

	public void setLongiElementCount(int value) {
		this.longiElementCount = value;
	}

	public int getLongiElementCount() {
		return longiElementCount;
	}
	// collectionType = array
	public void setElements(int[] value) {
		// Stores the caller's array itself, so later writes through either reference are seen by
		// both.
		this.elements = value;
	}
	public int[] getElements() {
		return this.elements;
	}
	public void setElementsAt(int value,int indx0) {
		// No bounds or null check: a null array gives NullPointerException and a bad index gives
		// ArrayIndexOutOfBoundsException.
		this.elements[indx0] = value;
	}
	// ajout d'un element, et non d'un tableau
	public void addElements(int added) {
		// Wraps the single int in a one-slot array so that the array overload does the growing.
		int[] itab = new int[1];
		itab[0] = added;
		addElements(itab);
	}
	public int getElementsLength() {
		int ln = 0;
		if (this.elements != null) {
			ln = this.elements.length;
		}
		return ln;
	}

	public void addElements(int[] added) {
		// Builds a fresh array of old length plus added length; for example, [4,7] plus [9] gives
		// [4,7,9]. A null added array throws NullPointerException when its length is read.
		int[] newelements;
		int[] oldelements = elements;
		int indxdeb = 0;
		if (oldelements != null) {
			indxdeb = oldelements.length;
			newelements = new int[indxdeb+added.length];
			System.arraycopy(oldelements,0,newelements,0,indxdeb);
			System.arraycopy(added,0,newelements,indxdeb,added.length);
		}
		else {
			newelements = new int[added.length];
			System.arraycopy(added,0,newelements,0,added.length);
		}
		// The old array is left untouched; only the field now points to the new one.
		setElements(newelements);
	}

	public int getElements(int indx0) {
		// Same direct access as setElementsAt, with the same exceptions.
		return this.elements[indx0];
	}
	public void removeElements(int indx) throws AppliError {
		int[] newelements = null;
		int[] oldelements = elements;
		if (oldelements != null) {
			// The index is 0-based but the message shows indx+1.
			if (indx >= oldelements.length) throw new AppliError("l'élément n° "+(indx+1)+" n'existe pas");
			// Removing the only remaining value leaves the field null rather than empty; a null
			// field stays null with no error.
			if (oldelements.length>1) {
				newelements = new int[oldelements.length-1];
				// Copies the part before indx, then shifts the rest down by one; removing index 0
				// from [4,7,9] skips the first copy and gives [7,9].
				if (indx > 0) System.arraycopy(oldelements,0,newelements,0,indx);
				if (indx < oldelements.length-1) System.arraycopy(oldelements,indx+1,newelements,indx,oldelements.length-indx-1);
			}
		}
		setElements(newelements);
	}


	public void setTransGap(double value) {
		this.transGap = value;
	}

	public double getTransGap() {
		return transGap;
	}

	public void setTransPitch(double value) {
		this.transPitch = value;
	}

	public double getTransPitch() {
		return transPitch;
	}

	public void setLongiPitch(double value) {
		this.longiPitch = value;
	}

	public double getLongiPitch() {
		return longiPitch;
	}



	/**
	 * Ajout d'un PropertyChangeListener quelconque
	 * @param l Le gestionnaire d'evenements de modification de propriete
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
		// The synchronized add, remove and has methods lock on this instance and delegate to the
		// support.
		propertyChangeListeners.addPropertyChangeListener(l);
	}
	public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
		propertyChangeListeners.addPropertyChangeListener(propertyName, l);
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
		propertyChangeListeners.removePropertyChangeListener(l);
	}
	public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
		propertyChangeListeners.removePropertyChangeListener(propertyName, l);
	}
	public synchronized boolean hasListeners(String propertyName) {
		return propertyChangeListeners.hasListeners(propertyName);
	}
	public void firePropertyChange(PropertyChangeEvent evt) {
		propertyChangeListeners.firePropertyChange(evt);
	}
	public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	}
	public void firePropertyChange(String propertyName, int oldValue, int newValue) {
		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	}
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	}
	public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
		vetoableChangeListeners.addVetoableChangeListener(l);
	}
	public synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
		vetoableChangeListeners.removeVetoableChangeListener(l);
	}
	protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
		// Boxes the ints so that every doFirePropertyChange variant ends in the Object overload.
		doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
	}
	protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
		doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
	}
	protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {

		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Methode qui cree un objet clone
	 * this.clone().getClass() est identique à this.getClass()
	 */
	public Object clone() throws CloneNotSupportedException {
		try {
			// super.clone copies fields shallowly, sharing the id, the supports and the array; the
			// next lines replace each of them.
			RectangularDicing leclone = (RectangularDicing)super.clone();
			// la copie a son propre identifiant et ses propres observateurs
			leclone.idNum = ++occNum;
			leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
			leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
			leclone.addPropertyChangeListener(new DataChangedListener());
			// le tableau est copié, pas partagé
			if (elements != null) leclone.elements = elements.clone();
			return leclone;
		}
		catch (CloneNotSupportedException ce) {
			// The failure is reported through AppliError, then rethrown to the caller.
			new AppliError(ce).processException();
			throw ce;
		}
	}

	public int hashCode() {
		// Arrays.hashCode hashes elements by content and gives 0 when it is null, in line with
		// Arrays.equals in equals.
		return Objects.hash(longiGap, transElementCount, longiElementCount, Arrays.hashCode(elements),
		                    transGap, transPitch, longiPitch);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (obj != null && obj instanceof RectangularDicing) {

			// si la classe mere implémente DCloneable
			if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(RectangularDicing.class.getSuperclass())) {
				if (!super.equals(obj)) {
					return false;
				}
			}

			RectangularDicing o = (RectangularDicing)obj;
			// Fields are compared in declaration order; numbers with != and the array by length
			// and content, with two null arrays counting as equal.
			if (longiGap != o.longiGap) return false;
			if (transElementCount != o.transElementCount) return false;
			if (longiElementCount != o.longiElementCount) return false;
			if (!Arrays.equals(elements, o.elements)) return false;
			if (transGap != o.transGap) return false;
			if (transPitch != o.transPitch) return false;
			if (longiPitch != o.longiPitch) return false;

			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Methode utilisee pour que this devienne egal à objclone ;
	 * l'objet passe doit etre du class this.getClass() ou d'une classe dérivée
	 */
	public void setEqualTo(Object objclone) {
		// The cast throws ClassCastException for anything that is not a RectangularDicing.
		RectangularDicing o = (RectangularDicing)objclone;
		setLongiGap(o.longiGap);
		setTransElementCount(o.transElementCount);
		setLongiElementCount(o.longiElementCount);
		// The source array is cloned, so this instance gets its own copy; a null source array
		// makes this field null too.
		setElements(o.elements == null ? null : o.elements.clone());
		setTransGap(o.transGap);
		setTransPitch(o.transPitch);
		setLongiPitch(o.longiPitch);

		return;
	}


	public boolean isEqualProperty(String propertyname) {
		// True only for the seven property names; any other name, or null, gives false.
		if ("longiGap".equals(propertyname)) return true;
		if ("transElementCount".equals(propertyname)) return true;
		if ("longiElementCount".equals(propertyname)) return true;
		if ("elements".equals(propertyname)) return true;
		if ("transGap".equals(propertyname)) return true;
		if ("transPitch".equals(propertyname)) return true;
		if ("longiPitch".equals(propertyname)) return true;
		return false;
	}

	/**
	 * Methode declenchee à partir du parser Xml
	 */
	public void xmlEvent(XmlEvent xev) {

		// With no child elements, the parser event goes nowhere.
		return;
	}

	/**
	 * Pour visualiser le type et le numero de l'occurrence
	 */
	public String toString() {
		// Runtime class name plus the sequence id; for example, the first instance created prints
		// as fr.m2m.acquire.capturemodel.RectangularDicing@1.
		return getClass().getName()+'@'+Integer.toString(idNum);
	}

}
