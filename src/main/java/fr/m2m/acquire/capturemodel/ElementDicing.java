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
 * Holds one dicing description: a type code plus optional rectangular and circular parts. Both
 * parts may be set at once, because nothing here ties them to the type.
 */
public class ElementDicing implements DCloneable, XmlEventListener {
	    /**
	     * DTD2JAVA version
	     */
	    public static final String DTD2JAVA_VERSION= "1.0";

	    
	    /**
	     * type initialization values
	     */
	    public static final String TYPE[] = {"RECTANGULAR","CIRCULAR"};

	    /**
	     * These codes index TYPE, so TYPE[TYPE_CIRCULAR] is "CIRCULAR". Change the codes and the
	     * array together.
	     */
	    public static final int TYPE_RECTANGULAR = 0;
	    public static final int TYPE_CIRCULAR = 1;

	    /**
	     * elementCount value
	     */
	    private int elementCount = 0;

	    /**
	     * type value
	     */
	    private int type = TYPE_RECTANGULAR;

	    /**
	     * property rectangularDicing
	     */
	    private RectangularDicing rectangularDicing;

	    /**
	     * property circularDicing
	     */
	    private CircularDicing circularDicing;

	    /*
	     * Construit une instance de ElementDicing
	     */
	    public ElementDicing() {
	        super();
	        // Each instance takes the next value of the class-wide counter, so the first
	        // ElementDicing gets 1. The number appears only in toString.
	        idNum = ++occNum;
	    	DataChangedListener dchangedl = new DataChangedListener();
	    	// Every instance starts with a DataChangedListener. The setters assign fields without
	    	// firing anything, so listeners hear only explicit fire calls.
	    	addPropertyChangeListener(dchangedl);
	    } // ElementDicing
	    
	    /**
	     * Set <code>elementCount</code> value
	     */
	    public void setElementCount(int elementCount) {
	        this.elementCount= elementCount;
	    } // setElementCount

	    /**
	     * Return <code>elementCount</code> value
	     */
	    public int getElementCount() {
	        return elementCount;
	    } // getElementCount

	    /**
	     * Set <code>type</code> value
	     */
	    public void setType(int type) {
	        // Any int is stored as given. Only 0 and 1 have a name in TYPE.
	        this.type= type;
	    } // setType

	    /**
	     * Return <code>type</code> value
	     */
	    public int getType() {
	        return type;
	    } // getType

	    /**
	     * Set <code>rectangularDicing</code> value
	     */
	    public void setRectangularDicing(RectangularDicing rectangularDicing) {
	        // Stores the reference itself, so the caller and this object share one
	        // RectangularDicing.
	        this.rectangularDicing= rectangularDicing;
	    } // setRectangularDicing

	    /**
	     * Return <code>rectangularDicing</code> value
	     */
	    public RectangularDicing getRectangularDicing() {
	        return rectangularDicing;
	    } // getRectangularDicing

	    /**
	     * Set <code>circularDicing</code> value
	     */
	    public void setCircularDicing(CircularDicing circularDicing) {
	        this.circularDicing= circularDicing;
	    } // setCircularDicing

	    /**
	     * Return <code>circularDicing</code> value
	     */
	    public CircularDicing getCircularDicing() {
	        return circularDicing;
	    } // getCircularDicing

	    /**
	     * property change support
	     */
	    protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

	    /**
	     * Add an PropertyChangeListener to the ElementDicing.
	     */
	    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
	        propertyChangeListeners.addPropertyChangeListener(l);
	    } // addPropertyChangeListener

	    /**
	     * Add an PropertyChangeListener for a specific property of the ElementDicing.
	     */
	    public synchronized void addPropertyChangeListener(String propertyName,
		                                         PropertyChangeListener l) {
	        propertyChangeListeners.addPropertyChangeListener(propertyName, l);
	    } // addPropertyChangeListener

	    /**
	     * Remove an PropertyChangeListener from the ElementDicing.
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
	     * Add a VetoableChangeListener to the ElementDicing.
	     */
	    public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
	        vetoableChangeListeners.addVetoableChangeListener(l);
	    } // addVetoableChangeListener

	    /**
	     * Remove a VetoableChangeListener from the ElementDicing.
	     */
	    public synchronized void  removeVetoableChangeListener(VetoableChangeListener l) {
	        vetoableChangeListeners.removeVetoableChangeListener(l);
	    } // removeVetoableChangeListener

	    /**
	     * Report an integer property change to any registered listeners.
	     */
	    protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
	        // Boxes the values and goes through the Object overload. PropertyChangeSupport sends
	        // nothing when old and new values are equal and non-null.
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
	            // Object.clone copies fields shallowly, so the copy would still share both
	            // listener supports and both parts with the original. The lines below replace
	            // them.
	            ElementDicing leclone = (ElementDicing) super.clone();
	            // the copy gets its own id and its own listeners
	            leclone.idNum = ++occNum;
	            leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
	            leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
	            // Listeners registered on the original are not carried over. The copy gets only
	            // the DataChangedListener, as the constructor would give it.
	            leclone.addPropertyChangeListener(new DataChangedListener());
	            // Parts are cloned so that changing the copy's parts leaves the original's
	            // untouched. A null part stays null.
	            if ( rectangularDicing != null )
	            	leclone.rectangularDicing = (RectangularDicing) rectangularDicing.clone();
	            if ( circularDicing != null )
	            	leclone.circularDicing = (CircularDicing) circularDicing.clone();
	            return leclone;
	        } catch (CloneNotSupportedException ce) {
	            // The failure is reported and then rethrown, so the caller still has to handle it.
	            new AppliError(ce).processException();
	            throw ce;
	        }
	    } // clone

	    /**
	     * hashCode of the properties compared by equals
	     */
	    public int hashCode() {
	        // Uses exactly the fields that equals compares. idNum and the listeners are left out,
	        // so a clone equals and hashes like its source.
	        return Objects.hash(rectangularDicing, circularDicing, elementCount, type);
	    } // hashCode

	    /**
	     * Provide a property by property equality
	     */
	    public boolean equals(Object obj) {
	    	if ( this == obj )
	    		return true;
	    	// Because instanceof is used, an instance of a subclass can equal an ElementDicing.
	    	if ( obj != null && obj instanceof ElementDicing ) {
	    		// The superclass is Object, which never implements DCloneable, so this test is
	    		// false. Identity-based Object.equals is therefore skipped.
	    		if ( DCloneable.class.isAssignableFrom(ElementDicing.class.getSuperclass()) ) {
	    			if (!super.equals(obj))
	    				return false;
	    		}
	    		ElementDicing o = (ElementDicing) obj;
	    		// Parts are compared null-safely: both null counts as equal, and exactly one null
	    		// as unequal.
	    		if ( rectangularDicing == null ) {
	    			if ( o.rectangularDicing != null )
	    				return false;
	    		}
	    		else {
	    			if ( !rectangularDicing.equals(o.rectangularDicing) )
	    				return false;
	    		}
	    		if ( circularDicing == null ) {
	    			if ( o.circularDicing != null )
	    				return false;
	    		}
	    		else {
	    			if ( !circularDicing.equals(o.circularDicing) )
	    				return false;
	    		}
	    		if (!(elementCount == o.elementCount))
	    			return false;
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
	    	// A null argument or one of another class throws here or at the first field access.
	    	// Nothing has been changed at that point.
	    	ElementDicing o = (ElementDicing) objclone;
			// An existing part is updated in place, so anyone holding it sees the new values. A
			// missing part is built by the factory and filled in, so this object never shares a
			// part with the source.
			if ( rectangularDicing == null ) {
				if ( o.rectangularDicing != null ) {
					RectangularDicing copy = CapturemodelFactory.createRectangularDicing();
					copy.setEqualTo(o.rectangularDicing);
					setRectangularDicing(copy);
				}
			} else {
				// When the source has no such part, this one is dropped as well.
				if ( o.rectangularDicing == null )
					setRectangularDicing(null);
				else
					rectangularDicing.setEqualTo(o.rectangularDicing);
			}
			if ( circularDicing == null ) {
				if ( o.circularDicing != null ) {
					CircularDicing copy = CapturemodelFactory.createCircularDicing();
					copy.setEqualTo(o.circularDicing);
					setCircularDicing(copy);
				}
			} else {
				if ( o.circularDicing == null )
					setCircularDicing(null);
				else
					circularDicing.setEqualTo(o.circularDicing);
			}
			setElementCount(o.elementCount);
			setType(o.type);
	    } // setEqualTo

	    /** 
	     * Return true if propertyname is a property of this object.
	     */
		public boolean isEqualProperty(String propertyname) {
			// Lists the same four names that equals and setEqualTo handle. Any other name,
			// including null, gives false.
			if ("rectangularDicing".equals(propertyname))
				return true;
			if ("circularDicing".equals(propertyname))
				return true;
			if ("elementCount".equals(propertyname))
				return true;
			if ("type".equals(propertyname))
				return true;
			return false;
		} //isEqualProperty

	    /**
	     * Apply event on this object
	     */
	    public void xmlEvent(XmlEvent xev) {
	        // The event goes to every present part, rectangular first, whatever the type. This
	        // object does not react to it itself.
	        if (rectangularDicing != null)
	            rectangularDicing.xmlEvent(xev);
	        if (circularDicing != null)
	            circularDicing.xmlEvent(xev);
	    } // xmlEvent

	    /**
	     * The counter is shared by every ElementDicing, counts clones too, and is never reset.
	     */
	    private static int occNum= 0;
	    private transient int idNum;

	    /*
	     * renvoie une chaine de caracteres representant l'objet
	     */
	    public String toString() {
	        // Gives the class name and the instance number, for example "...ElementDicing@3" for
	        // the third instance numbered.
	        return getClass().getName()+ '@'+ Integer.toString(idNum);
	    } // toString
	}
