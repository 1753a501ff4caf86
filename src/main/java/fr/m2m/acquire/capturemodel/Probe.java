/*
 * Describes a probe: spin and tilt angles and an offset held as doubles, an optional ElementDicing
 * and ElementBalancing, and an ordered array of Voie children, with the same listener, copy and
 * comparison support as the other model classes. The voies array grows and shrinks by building a
 * new array and storing it through setVoies, while indexed access goes straight to the current
 * array. clone, equals, hashCode and setEqualTo walk both sub-objects and every Voie slot, and
 * treat null slots as legal. xmlEvent passes each parser event down to the sub-objects and then to
 * each non-null Voie.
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
public class Probe implements fr.deli.java.lang.DCloneable,XmlEventListener {

	public static final String DTD2JAVA_VERSION = "1.0";

	/**
	 * The three scalars start at 0 and accept any double.
	 */
	private double spinAngle = 0;
	private double tiltAngle = 0;
	private double offset = 0;
	/**
	 * Either sub-object may be null; clone, equals, setEqualTo and xmlEvent all check for that
	 * before use.
	 */
	private ElementDicing elementDicing;
	private ElementBalancing elementBalancing;
	/**
	 * Null until first set or added, and it may hold null slots; getVoiesLength reports 0 for the
	 * null case.
	 */
	private Voie[] voies;

	/**
	 * Counter shared by all Probe instances, bumped by the constructor and by clone; it feeds
	 * toString only.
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
	public Probe() {
		idNum = ++occNum;

		// Initialisation d'un listener
		DataChangedListener listener = new DataChangedListener();
		// Every new Probe starts with one DataChangedListener registered for all properties.
		addPropertyChangeListener(listener);
	}

	public void setSpinAngle(double value) {
		this.spinAngle = value;
	}

	public double getSpinAngle() {
		return spinAngle;
	}

	public void setTiltAngle(double value) {
		this.tiltAngle = value;
	}

	public double getTiltAngle() {
		return tiltAngle;
	}

	public void setOffset(double value) {
		this.offset = value;
	}

	public double getOffset() {
		return offset;
	}

	public void setElementDicing(ElementDicing value) {
		this.elementDicing = value;
	}

	public ElementDicing getElementDicing() {
		return elementDicing;
	}

	public void setElementBalancing(ElementBalancing value) {
		this.elementBalancing = value;
	}

	public ElementBalancing getElementBalancing() {
		return elementBalancing;
	}
	// collectionType = array
	public void setVoies(Voie[] value) {
		// Stores the caller's array itself, so later writes through either reference are seen by
		// both.
		this.voies = value;
	}
	public Voie[] getVoies() {
		return this.voies;
	}
	public void setVoiesAt(Voie value,int indx0) {
		// No bounds or null check: a null array gives NullPointerException and a bad index gives
		// ArrayIndexOutOfBoundsException.
		this.voies[indx0] = value;
	}
	// ajout d'un element, et non d'un tableau
	public void addVoies(Voie added) {
		// Wraps the single Voie in a one-slot array so that the array overload does the growing.
		Voie[] vtab = new Voie[1];
		vtab[0] = added;
		addVoies(vtab);
	}
	public int getVoiesLength() {
		int ln = 0;
		if (this.voies != null) {
			ln = this.voies.length;
		}
		return ln;
	}

	public void addVoies(Voie[] added) {
		// Allocates a fresh array of the old length plus the added length and appends; for
		// example, 2 existing plus 3 added gives a length-5 array with the new entries at indexes
		// 2 to 4. A null added array throws NullPointerException when its length is read.
		Voie[] newvoies;
		Voie[] oldvoies = voies;
		int indxdeb = 0;
		if (oldvoies != null) {
			indxdeb = oldvoies.length;
			newvoies = new Voie[indxdeb+added.length];
			System.arraycopy(oldvoies,0,newvoies,0,indxdeb);
			System.arraycopy(added,0,newvoies,indxdeb,added.length);
		}
		else {
			newvoies = new Voie[added.length];
			System.arraycopy(added,0,newvoies,0,added.length);
		}
		// The old array is left untouched; only the field now points to the new one.
		setVoies(newvoies);
	}

	public Voie getVoies(int indx0) {
		// Same direct access as setVoiesAt, with the same exceptions.
		return this.voies[indx0];
	}
	public void removeVoies(int indx) throws AppliError {
		Voie[] newvoies = null;
		Voie[] oldvoies = voies;
		if (oldvoies != null) {
			// The index is 0-based but the message shows indx+1, so asking for index 3 on a
			// 3-element array names element 4.
			if (indx >= oldvoies.length) throw new AppliError("l'élément n° "+(indx+1)+" n'existe pas");
			// Removing the last remaining element leaves newvoies null, so the field becomes null
			// rather than an empty array; a null field stays null with no error.
			if (oldvoies.length>1) {
				newvoies = new Voie[oldvoies.length-1];
				// Copies the part before indx, then shifts the part after it down by one; removing
				// index 1 from [a,b,c,d] gives [a,c,d].
				if (indx > 0) System.arraycopy(oldvoies,0,newvoies,0,indx);
				if (indx < oldvoies.length-1) System.arraycopy(oldvoies,indx+1,newvoies,indx,oldvoies.length-indx-1);
			}
		}
		setVoies(newvoies);
	}


	/**
	 * Ajout d'un PropertyChangeListener quelconque
	 * @param l Le gestionnaire d'evenements de modification de propriete
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
		// The synchronized add, remove and has methods lock on this Probe and delegate to the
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
			// super.clone copies fields shallowly, sharing the id, the supports, the sub-objects
			// and the array; the next lines replace each of them.
			Probe leclone = (Probe)super.clone();
			// la copie a son propre identifiant et ses propres observateurs
			leclone.idNum = ++occNum;
			leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
			leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
			leclone.addPropertyChangeListener(new DataChangedListener());
			// The sub-objects are cloned rather than shared, so editing the copy leaves the
			// original intact.
			if (this.elementDicing != null) { leclone.elementDicing = (ElementDicing)this.elementDicing.clone(); }
			if (this.elementBalancing != null) { leclone.elementBalancing = (ElementBalancing)this.elementBalancing.clone(); }
			if (this.voies != null) {
				leclone.voies = new Voie[this.voies.length];
				// The copy gets its own array of the same length; null slots stay null and every
				// other Voie is cloned.
				for (int i=0;i<this.voies.length;i++) { if (this.voies[i] != null) leclone.voies[i] = (Voie)this.voies[i].clone(); }
			}
			return leclone;
		}
		catch (CloneNotSupportedException ce) {
			// The failure is reported through AppliError, then rethrown to the caller.
			new AppliError(ce).processException();
			throw ce;
		}
	}

	public int hashCode() {
		// Arrays.hashCode gives 0 for a null array and otherwise combines each Voie's hashCode,
		// matching the slot-by-slot check in equals.
		return Objects.hash(elementDicing, elementBalancing, Arrays.hashCode(this.voies), spinAngle, tiltAngle, offset);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (obj != null && obj instanceof Probe) {

			// si la classe mere implémente DCloneable
			if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(Probe.class.getSuperclass())) {
				if (!super.equals(obj)) {
					return false;
				}
			}

			Probe o = (Probe)obj;
			// Null-safe check of each sub-object: both null match, one null does not, and
			// otherwise the sub-object's equals decides.
			if (elementDicing == null) { if (o.elementDicing != null) return false; }
			else if (!elementDicing.equals(o.elementDicing)) { return false; }
			if (elementBalancing == null) { if (o.elementBalancing != null) return false; }
			else if (!elementBalancing.equals(o.elementBalancing)) { return false; }
			// The arrays match only if both are null, or if both have the same length and every
			// slot matches, with null matching only null.
			if (this.voies == null) { if (o.voies != null) return false; }
			else if (o.voies == null) { return false; }
			else if (this.voies.length != o.voies.length) {return false; }
			else {
				for (int i=0;i<this.voies.length;i++) {
					if (this.voies[i] == null) { if (o.voies[i] != null) return false; }
					else if (!this.voies[i].equals(o.voies[i])) { return false; }
				}
			}
			// The scalar doubles are compared last, with !=.
			if (spinAngle != o.spinAngle) return false;
			if (tiltAngle != o.tiltAngle) return false;
			if (offset != o.offset) return false;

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
		// The cast throws ClassCastException for a non-Probe argument.
		Probe o = (Probe)objclone;
		// An existing ElementDicing is updated in place; a new one is made through the factory
		// only when this Probe has none, and it is dropped when the source has none.
		if (elementDicing == null) {
			if (o.elementDicing != null) {
				ElementDicing c = CapturemodelFactory.createElementDicing();
				c.setEqualTo(o.elementDicing);
				setElementDicing(c);
			}
		}
		else if (o.elementDicing == null) { setElementDicing(null); }
		else { elementDicing.setEqualTo(o.elementDicing); }
		// Same three cases for ElementBalancing: update in place, create and copy, or drop.
		if (elementBalancing == null) {
			if (o.elementBalancing != null) {
				ElementBalancing c = CapturemodelFactory.createElementBalancing();
				c.setEqualTo(o.elementBalancing);
				setElementBalancing(c);
			}
		}
		else if (o.elementBalancing == null) { setElementBalancing(null); }
		else { elementBalancing.setEqualTo(o.elementBalancing); }
		// Unlike the sub-objects, the Voie array is rebuilt: each non-null source slot gets a new
		// factory-made Voie copied from it, null slots stay null, and this Probe stops referencing
		// its previous Voie objects.
		if (o.voies == null) { setVoies(null); }
		else {
			Voie[] newO = new Voie[o.voies.length];
			for (int i=0;i<o.voies.length;i++) {
				if (o.voies[i] == null) continue;
				Voie c = CapturemodelFactory.createVoie();
				c.setEqualTo(o.voies[i]);
				newO[i] = c;
			}
			setVoies(newO);
		}
		// Scalar fields come last and are copied as they are.
		setSpinAngle(o.spinAngle);
		setTiltAngle(o.tiltAngle);
		setOffset(o.offset);

		return;
	}


	public boolean isEqualProperty(String propertyname) {
		// Covers the six property names, including the three object-valued ones; any other name,
		// or null, gives false.
		if ("elementDicing".equals(propertyname)) return true;
		if ("elementBalancing".equals(propertyname)) return true;
		if ("voies".equals(propertyname)) return true;
		if ("spinAngle".equals(propertyname)) return true;
		if ("tiltAngle".equals(propertyname)) return true;
		if ("offset".equals(propertyname)) return true;
		return false;
	}

	/**
	 * Methode declenchee à partir du parser Xml ; l'evenement est transmis aux sous-elements
	 */
	public void xmlEvent(XmlEvent xev) {

		// Sub-objects first, then the Voie array in index order; null entries are skipped, and
		// with no children the call does nothing.
		if (elementDicing != null) elementDicing.xmlEvent(xev);
		if (elementBalancing != null) elementBalancing.xmlEvent(xev);
		if (voies != null) {
			for (int i=0;i<this.voies.length;i++) {
				if (this.voies[i] != null) this.voies[i].xmlEvent(xev);
			}
		}


		return;
	}

	/**
	 * Pour visualiser le type et le numero de l'occurrence
	 */
	public String toString() {
		// Runtime class name plus the sequence id; for example, the second Probe created prints as
		// fr.m2m.acquire.capturemodel.Probe@2.
		return getClass().getName()+'@'+Integer.toString(idNum);
	}

}
