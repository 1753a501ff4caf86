package fr.m2m.acquire.capturemodel;

import fr.deli.application.errtrace.AppliError;
import fr.deli.application.etat.DataChangedListener;
import fr.deli.java.lang.DCloneable;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Objects;

/**
 * Holds a geometry type and optional plane, cylinder and assembly parts. TYPE_CAO3D has no part
 * field here, and several parts may be set at once whatever the type.
 */
public class Geometry implements DCloneable, XmlEventListener {
	    /**
	     * DTD2JAVA version
	     */
	    public static final String DTD2JAVA_VERSION= "1.0";

	    
	    /**
	     * type initialization values
	     */
	    public static final String TYPE[] = {"PLANE","CYLINDER","ASSEMBLY","CAO3D"};

	    /**
	     * These codes index TYPE, so TYPE[TYPE_ASSEMBLY] is "ASSEMBLY". Keep the codes and the
	     * names aligned.
	     */
	    public static final int TYPE_PLANE = 0;
	    public static final int TYPE_CYLINDER = 1;
	    public static final int TYPE_ASSEMBLY = 2;
	    public static final int TYPE_CAO3D = 3;

	    /**
	     * type value
	     */
	    private int type = TYPE_PLANE;

	    /**
	     * property plane
	     */
	    private Plane plane;

	    /**
	     * property cylinder
	     */
	    private Cylinder cylinder;

	    /**
	     * property assembly
	     */
	    private Assembly assembly;

	    /*
	     * Construit une instance de Geometry
	     */
	    public Geometry() {
	        super();
	        // Each instance takes the next value of the Geometry counter, starting at 1. It is
	        // only shown by toString.
	        idNum = ++occNum;
	    	DataChangedListener dchangedl = new DataChangedListener();
	    	// The setters assign without firing, so this listener hears only explicit fire calls.
	    	addPropertyChangeListener(dchangedl);
	    } // Geometry
	    
	    /**
	     * Set <code>type</code> value
	     */
	    public void setType(int type) {
	        // Stored unchecked. Only 0 to 3 have a name in TYPE.
	        this.type= type;
	    } // setType

	    /**
	     * Return <code>type</code> value
	     */
	    public int getType() {
	        return type;
	    } // getType

	    /**
	     * Set <code>plane</code> value
	     */
	    public void setPlane(Plane plane) {
	        // Keeps the caller's reference, so later changes to that Plane show through here.
	        this.plane= plane;
	    } // setPlane

	    /**
	     * Return <code>plane</code> value
	     */
	    public Plane getPlane() {
	        return plane;
	    } // getPlane

	    /**
	     * Set <code>cylinder</code> value
	     */
	    public void setCylinder(Cylinder cylinder) {
	        this.cylinder= cylinder;
	    } // setCylinder

	    /**
	     * Return <code>cylinder</code> value
	     */
	    public Cylinder getCylinder() {
	        return cylinder;
	    } // getCylinder

	    /**
	     * Set <code>assembly</code> value
	     */
	    public void setAssembly(Assembly assembly) {
	        this.assembly= assembly;
	    } // setAssembly

	    /**
	     * Return <code>assembly</code> value
	     */
	    public Assembly getAssembly() {
	        return assembly;
	    } // getAssembly

	    /**
	     * property change support
	     */
	    protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

	    /**
	     * Add an PropertyChangeListener to the Geometry.
	     */
	    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
	        propertyChangeListeners.addPropertyChangeListener(l);
	    } // addPropertyChangeListener

	    /**
	     * Add an PropertyChangeListener for a specific property of the Geometry.
	     */
	    public synchronized void addPropertyChangeListener(String propertyName,
		                                         PropertyChangeListener l) {
	        propertyChangeListeners.addPropertyChangeListener(propertyName, l);
	    } // addPropertyChangeListener

	    /**
	     * Remove an PropertyChangeListener from the Geometry.
	     */
	    public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
	        propertyChangeListeners.removePropertyChangeListener(l);
	    } // removePropertyChangeListener

	    /**
	     * Remove an PropertyChangeListener for a specific property.
	     */
	    public synchronized void removePropertyChangeListener(String propertyName,
                                                    PropertyChangeListener l) {
	        propertyChangeListeners.removePropertyChangeListener(propertyName, l);
	    } // removePropertyChangeListener

	    /**
	     * return true if propertyName has an PropertyChangeListener
	     */
	    public synchronized boolean hasListeners(String propertyName) {
	        return propertyChangeListeners.hasListeners(propertyName);
	    } // hasListeners

	    /**
	     * Reports a bound property update to any registered listeners.
	     */
	    public void firePropertyChange(PropertyChangeEvent evt) {
	        propertyChangeListeners.firePropertyChange(evt);
	    } // firePropertyChange

	    /**
	     * Reports a boolean bound property update to any registered listeners.
	     */
	    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
	        propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	    } // firePropertyChange

	    /**
	     * Reports a integer bound property update to any registered listeners.
	     */
	    public void firePropertyChange(String propertyName, int oldValue, int newValue) {
	        propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	    } // firePropertyChange

	    /**
	     * Reports a object bound property update to any registered listeners.
	     */
	    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	        propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	    } // firePropertyChange

	    /**
	     * Listeners veto (with PropertyVetoException).
	     */
	    protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

	    /**
	     * Add a VetoableChangeListener to the Geometry.
	     */
	    public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
	        vetoableChangeListeners.addVetoableChangeListener(l);
	    } // addVetoableChangeListener

	    /**
	     * Remove a VetoableChangeListener from the Geometry.
	     */
	    public synchronized void  removeVetoableChangeListener(VetoableChangeListener l) {
	        vetoableChangeListeners.removeVetoableChangeListener(l);
	    } // removeVetoableChangeListener

	    /**
	     * Report an integer property change to any registered listeners.
	     */
	    protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
	        // Goes through the Object overload. Equal non-null old and new values produce no
	        // event.
	        doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
	    } // doFirePropertyChange

	    /**
	     * Report a boolean property change to any registered listeners.
	     */
	    protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
	        doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
	    } // doFirePropertyChange

	    /**
	     * Report an object property change to any registered listeners.
	     */
	    protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
	    	propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	    } // doFirePropertyChange

	    /**
	     * Provide a clone of this object
	     */
	    public Object clone() throws CloneNotSupportedException {
	        try {
	            // Object.clone shares listener supports and parts with the original. Those are
	            // replaced below so that the copy is independent.
	            Geometry leclone = (Geometry) super.clone();
	            // the copy gets its own id and its own listeners
	            leclone.idNum = ++occNum;
	            leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
	            leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
	            // Listeners on the original are not copied. The clone gets only its own
	            // DataChangedListener.
	            leclone.addPropertyChangeListener(new DataChangedListener());
	            // Each present part is cloned, so the copy and the original never share a Plane,
	            // Cylinder or Assembly.
	            if ( plane != null )
	            	leclone.plane = (Plane) plane.clone();
	            if ( cylinder != null )
	            	leclone.cylinder = (Cylinder) cylinder.clone();
	            if ( assembly != null )
	            	leclone.assembly = (Assembly) assembly.clone();
	            return leclone;
	        } catch (CloneNotSupportedException ce) {
	            // Logged through AppliError, then rethrown unchanged.
	            new AppliError(ce).processException();
	            throw ce;
	        }
	    } // clone

	    /**
	     * hashCode of the properties compared by equals
	     */
	    public int hashCode() {
	        // Must cover the same fields as equals. Identity number and listeners are excluded, so
	        // a clone matches its source.
	        return Objects.hash(plane, cylinder, assembly, type);
	    } // hashCode

	    /**
	     * Provide a property by property equality
	     */
	    public boolean equals(Object obj) {
	    	if ( this == obj )
	    		return true;
	    	if ( obj != null && obj instanceof Geometry ) {
	    		// Always false, since Object does not implement DCloneable. Identity equality from
	    		// Object is never consulted.
	    		if ( DCloneable.class.isAssignableFrom(Geometry.class.getSuperclass()) ) {
	    			if (!super.equals(obj))
	    				return false;
	    		}
	    		Geometry o = (Geometry) obj;
	    		// Null-safe comparison: two null parts are equal, and a single null makes the
	    		// objects differ.
	    		if ( plane == null ) {
	    			if ( o.plane != null )
	    				return false;
	    		}
	    		else {
	    			if ( !plane.equals(o.plane) )
	    				return false;
	    		}
	    		if ( cylinder == null ) {
	    			if ( o.cylinder != null )
	    				return false;
	    		}
	    		else {
	    			if ( !cylinder.equals(o.cylinder) )
	    				return false;
	    		}
	    		if ( assembly == null ) {
	    			if ( o.assembly != null )
	    				return false;
	    		}
	    		else {
	    			if ( !assembly.equals(o.assembly) )
	    				return false;
	    		}
	    		if (!(type == o.type))
	    			return false;
	    		return true;
	    	}
	    	else
	    		return false;
	    } // equals

	    /**
	     * Copy the properties of the given object into this one.
	     */
	    public void setEqualTo(Object objclone) {
	    	// A null argument or a non-Geometry throws before anything is modified.
	    	Geometry o = (Geometry) objclone;
			// Existing parts are updated in place, missing ones are created through the factory
			// and filled in, and parts absent from the source are cleared. This object never
			// shares a part with the source.
			if ( plane == null ) {
				if ( o.plane != null ) {
					Plane copy = CapturemodelFactory.createPlane();
					copy.setEqualTo(o.plane);
					setPlane(copy);
				}
			} else {
				if ( o.plane == null )
					setPlane(null);
				else
					plane.setEqualTo(o.plane);
			}
			if ( cylinder == null ) {
				if ( o.cylinder != null ) {
					Cylinder copy = CapturemodelFactory.createCylinder();
					copy.setEqualTo(o.cylinder);
					setCylinder(copy);
				}
			} else {
				if ( o.cylinder == null )
					setCylinder(null);
				else
					cylinder.setEqualTo(o.cylinder);
			}
			if ( assembly == null ) {
				if ( o.assembly != null ) {
					Assembly copy = CapturemodelFactory.createAssembly();
					copy.setEqualTo(o.assembly);
					setAssembly(copy);
				}
			} else {
				if ( o.assembly == null )
					setAssembly(null);
				else
					assembly.setEqualTo(o.assembly);
			}
			// The type is copied last and, like the parts, without firing a change event.
			setType(o.type);
	    } // setEqualTo

	    /** 
	     * Return true if propertyname is a property of this object.
	     */
		public boolean isEqualProperty(String propertyname) {
			// Recognises the four fields that equals and setEqualTo handle. Other names, including
			// null, give false.
			if ("plane".equals(propertyname))
				return true;
			if ("cylinder".equals(propertyname))
				return true;
			if ("assembly".equals(propertyname))
				return true;
			if ("type".equals(propertyname))
				return true;
			return false;
		} //isEqualProperty

	    /**
	     * Apply event on this object
	     */
	    public void xmlEvent(XmlEvent xev) {
	        // Forwarded to every present part in the order plane, cylinder, assembly. The type is
	        // not consulted.
	        if (plane != null)
	            plane.xmlEvent(xev);
	        if (cylinder != null)
	            cylinder.xmlEvent(xev);
	        if (assembly != null)
	            assembly.xmlEvent(xev);
	    } // xmlEvent

	    /**
	     * One counter for all Geometry instances, including clones. It is never reset.
	     */
	    private static int occNum= 0;
	    private transient int idNum;

	    /*
	     * renvoie une chaine de caracteres representant l'objet
	     */
	    public String toString() {
	        // Class name plus instance number, for example "...Geometry@5".
	        return getClass().getName()+ '@'+ Integer.toString(idNum);
	    } // toString
	}
