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
 * Holds four scalar focusing settings and no nested objects, so copying and comparing involve no
 * children.
 */
public class Focusing implements DCloneable, XmlEventListener {
	    /**
	     * DTD2JAVA version
	     */
	    public static final String DTD2JAVA_VERSION= "1.0";

	    
	    /**
	     * type initialization values
	     */
	    public static final String TYPE[] = {"TRUE_DEPTH","PROJECTION","SOUNDPATH"};

	    /**
	     * property depthFinal
	     */
	    private double depthFinal;

	    /**
	     * property type
	     */
	    public static final int TYPE_undef = -1;
	    /**
	     * These codes index TYPE. TYPE_undef (-1) has no entry, so check for it before looking up
	     * a name.
	     */
	    public static final int TYPE_TRUE_DEPTH = 0;
	    public static final int TYPE_PROJECTION = 1;
	    public static final int TYPE_SOUNDPATH = 2;

	    /**
	     * Starts at -1 so that an unset type can be told apart from TRUE_DEPTH (0). The depth
	     * fields start at 0.0.
	     */
	    private int type= TYPE_undef;

	    /**
	     * property depthStep
	     */
	    private double depthStep;

	    /**
	     * property depthInitial
	     */
	    private double depthInitial;

	    /*
	     * Construit une instance de Focusing
	     */
	    public Focusing() {
	        super();
	        // Each instance takes the next value of the Focusing counter. The first gets 1, and
	        // the number is used only in toString.
	        idNum = ++occNum;
	    	DataChangedListener dchangedl = new DataChangedListener();
	    	// The setters below assign without firing, so this listener receives only explicit
	    	// fire calls.
	    	addPropertyChangeListener(dchangedl);
	    } // Focusing
	    
	    /**
	     * Set <code>depthFinal</code> value
	     */
	    public void setDepthFinal(double depthFinal) {
	        this.depthFinal= depthFinal;
	    } // setDepthFinal

	    /**
	     * Return <code>depthFinal</code> value
	     */
	    public double getDepthFinal() {
	        return depthFinal;
	    } // getDepthFinal

	    /**
	     * Set <code>type</code> value
	     */
	    public void setType(int type) {
	        // Any int is accepted. Only -1 through 2 have a named constant.
	        this.type= type;
	    } // setType

	    /**
	     * Return <code>type</code> value
	     */
	    public int getType() {
	        return type;
	    } // getType

	    /**
	     * Set <code>depthStep</code> value
	     */
	    public void setDepthStep(double depthStep) {
	        this.depthStep= depthStep;
	    } // setDepthStep

	    /**
	     * Return <code>depthStep</code> value
	     */
	    public double getDepthStep() {
	        return depthStep;
	    } // getDepthStep

	    /**
	     * Set <code>depthInitial</code> value
	     */
	    public void setDepthInitial(double depthInitial) {
	        this.depthInitial= depthInitial;
	    } // setDepthInitial

	    /**
	     * Return <code>depthInitial</code> value
	     */
	    public double getDepthInitial() {
	        return depthInitial;
	    } // getDepthInitial

	    /**
	     * property change support
	     */
	    protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

	    /**
	     * Add an PropertyChangeListener to the Focusing.
	     */
	    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
	        propertyChangeListeners.addPropertyChangeListener(l);
	    } // addPropertyChangeListener

	    /**
	     * Add an PropertyChangeListener for a specific property of the Focusing.
	     */
	    public synchronized void addPropertyChangeListener(String propertyName,
		                                         PropertyChangeListener l) {
	        propertyChangeListeners.addPropertyChangeListener(propertyName, l);
	    } // addPropertyChangeListener

	    /**
	     * Remove an PropertyChangeListener from the Focusing.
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
	     * Add a VetoableChangeListener to the Focusing.
	     */
	    public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
	        vetoableChangeListeners.addVetoableChangeListener(l);
	    } // addVetoableChangeListener

	    /**
	     * Remove a VetoableChangeListener from the Focusing.
	     */
	    public synchronized void  removeVetoableChangeListener(VetoableChangeListener l) {
	        vetoableChangeListeners.removeVetoableChangeListener(l);
	    } // removeVetoableChangeListener

	    /**
	     * Report an integer property change to any registered listeners.
	     */
	    protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
	        // Boxes the values for the Object overload. PropertyChangeSupport skips the event when
	        // old and new are equal and non-null.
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
	            // All fields are primitives, so once the listener supports are replaced the
	            // shallow copy is complete.
	            Focusing leclone = (Focusing) super.clone();
	            // the copy gets its own id and its own listeners
	            leclone.idNum = ++occNum;
	            leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
	            leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
	            // The original's listeners are not copied. Only the default DataChangedListener is
	            // added.
	            leclone.addPropertyChangeListener(new DataChangedListener());
	            return leclone;
	        } catch (CloneNotSupportedException ce) {
	            // Reported first, then rethrown to the caller.
	            new AppliError(ce).processException();
	            throw ce;
	        }
	    } // clone

	    /**
	     * hashCode of the properties compared by equals
	     */
	    public int hashCode() {
	        // Keep this in step with equals. idNum and the listeners are excluded, so a clone
	        // hashes like its source.
	        return Objects.hash(depthFinal, type, depthStep, depthInitial);
	    } // hashCode

	    /**
	     * Provide a property by property equality
	     */
	    public boolean equals(Object obj) {
	    	if ( this == obj )
	    		return true;
	    	if ( obj != null && obj instanceof Focusing ) {
	    		// The superclass is Object, which is never a DCloneable, so identity equality is
	    		// not applied.
	    		if ( DCloneable.class.isAssignableFrom(Focusing.class.getSuperclass()) ) {
	    			if (!super.equals(obj))
	    				return false;
	    		}
	    		Focusing o = (Focusing) obj;
	    		// Depths are compared exactly, with no tolerance: 1.0 and 1.0000001 count as
	    		// different.
	    		if (!(depthFinal == o.depthFinal))
	    			return false;
	    		if (!(type == o.type))
	    			return false;
	    		if (!(depthStep == o.depthStep))
	    			return false;
	    		if (!(depthInitial == o.depthInitial))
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
	    	// A null argument or one of another type throws before any field is written. Otherwise
	    	// all four values are copied without firing events.
	    	Focusing o = (Focusing) objclone;
	    	setDepthFinal(o.depthFinal);
			setType(o.type);
			setDepthStep(o.depthStep);
			setDepthInitial(o.depthInitial);
	    } // setEqualTo

	    /** 
	     * Return true if propertyname is a property of this object.
	     */
		public boolean isEqualProperty(String propertyname) {
			// Names the four fields handled by equals and setEqualTo. Anything else, including
			// null, is false.
			if ("depthFinal".equals(propertyname))
				return true;
			if ("type".equals(propertyname))
				return true;
			if ("depthStep".equals(propertyname))
				return true;
			if ("depthInitial".equals(propertyname))
				return true;
			return false;
		} //isEqualProperty

	    /**
	     * Apply event on this object
	     */
	    public void xmlEvent(XmlEvent xev) {
	    } // xmlEvent

	    /**
	     * Shared by all Focusing instances, never reset, and counts clones as well.
	     */
	    private static int occNum= 0;
	    private transient int idNum;

	    /*
	     * renvoie une chaine de caracteres representant l'objet
	     */
	    public String toString() {
	        // Shows the class name and instance number, for example "...Focusing@2".
	        return getClass().getName()+ '@'+ Integer.toString(idNum);
	    } // toString
	}
