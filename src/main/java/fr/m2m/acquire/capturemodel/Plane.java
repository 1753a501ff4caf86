/*
 * Holds the three dimensions of a plane element (thickness, length and width) as plain doubles,
 * along with bean listener plumbing and copy and comparison support. Each instance takes a
 * sequence number from a class-wide counter when it is built or cloned, and that number shows up
 * only in toString. The setters write fields directly and fire no events; events go out only when
 * a caller or subclass invokes one of the fire methods. equals, hashCode, setEqualTo and
 * isEqualProperty all work over the same three fields, and xmlEvent does nothing because the
 * element has no children.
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
import java.util.Objects;

@SuppressWarnings("serial")
public class Plane implements fr.deli.java.lang.DCloneable,XmlEventListener {

	public static final String DTD2JAVA_VERSION = "1.0";

	/**
	 * All three dimensions start at 0 and accept any double; no unit or range is enforced here.
	 */
	private double thickness = 0;
	private double length = 0;
	private double width = 0;

	/**
	 * Shared by every Plane and incremented by both the constructor and clone, so ids run 1, 2, 3
	 * in creation order across both paths.
	 */
	private static int occNum = 0;
	/**
	 * Transient, so it is not part of the serialized state; it feeds toString only.
	 */
	private transient int idNum;
	/**
	 * Both supports name this instance as the event source; clone replaces them so that a copy
	 * never reports events as coming from the original.
	 */
	protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);
	protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

	/**
	 * L'identificateur unique est initialisé dans cce constructeur ;
	 * ne pas oublier d'appeler le constructeur de cette classe depuis tous
	 * les constructeurs des classes dérivées.
	 */
	public Plane() {
		// Pre-increment, so the first Plane gets id 1 and the second gets 2.
		idNum = ++occNum;

		// Initialisation d'un listener
		DataChangedListener listener = new DataChangedListener();
		// Every new instance starts with one DataChangedListener registered for all properties.
		addPropertyChangeListener(listener);
	}

	public void setThickness(double value) {
		this.thickness = value;
	}

	public double getThickness() {
		return thickness;
	}

	public void setLength(double value) {
		this.length = value;
	}

	public double getLength() {
		return length;
	}

	public void setWidth(double value) {
		this.width = value;
	}

	public double getWidth() {
		return width;
	}



	/**
	 * Ajout d'un PropertyChangeListener quelconque
	 * @param l Le gestionnaire d'evenements de modification de propriete
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
		// The synchronized add, remove and has methods lock on this Plane, not on the support they
		// delegate to.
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
		// The fire methods forward straight to the support, which skips delivery when the old and
		// new values are equal and non-null.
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
		// Boxes the ints and reuses the Object overload, so all three doFirePropertyChange
		// variants end in the same call to the support.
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
			// super.clone copies fields shallowly, so the copy would share the id and the listener
			// supports; the next lines give it its own.
			Plane leclone = (Plane)super.clone();
			// la copie a son propre identifiant et ses propres observateurs
			leclone.idNum = ++occNum;
			leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
			leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
			leclone.addPropertyChangeListener(new DataChangedListener());
			return leclone;
		}
		catch (CloneNotSupportedException ce) {
			// The failure is reported through AppliError and then rethrown, so callers still see
			// the exception.
			new AppliError(ce).processException();
			throw ce;
		}
	}

	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return Objects.hash(thickness, length, width);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (obj != null && obj instanceof Plane) {

			// si la classe mere implémente DCloneable
			if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(Plane.class.getSuperclass())) {
				if (!super.equals(obj)) {
					return false;
				}
			}

			Plane o = (Plane)obj;
			// Fields are compared with != in declaration order, and the first mismatch returns
			// false.
			if (thickness != o.thickness) return false;
			if (length != o.length) return false;
			if (width != o.width) return false;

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
		// The cast throws ClassCastException for anything that is not a Plane; values are copied
		// through the setters, so a subclass that overrides them sees each one.
		Plane o = (Plane)objclone;
		setThickness(o.thickness);
		setLength(o.length);
		setWidth(o.width);

		return;
	}


	public boolean isEqualProperty(String propertyname) {
		// True only for the three dimension names; any other string, or null, gives false.
		if ("thickness".equals(propertyname)) return true;
		if ("length".equals(propertyname)) return true;
		if ("width".equals(propertyname)) return true;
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
		// Runtime class name plus the sequence id; for example, the third Plane created prints as
		// fr.m2m.acquire.capturemodel.Plane@3.
		return getClass().getName()+'@'+Integer.toString(idNum);
	}

}
