/*
 * Holds the five numeric dimensions of a cylinder shape as double fields with getters and setters,
 * plus bean listener support. Each instance takes a sequence number from a class-wide counter when
 * it is constructed or cloned, and toString shows that number rather than the dimensions.
 * Equality, hashing and setEqualTo all work on the same five fields, so two distinct instances
 * with equal dimensions compare equal but print differently. Setters only store the value; change
 * events go out only when a caller uses the fire methods.
 */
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

public class Cylinder implements DCloneable, XmlEventListener {

static public final String DTD2JAVA_VERSION="1.0";

/**
 * All five dimensions start at zero and accept any double; no setter checks range, sign or how the
 * two radii relate.
 */
private double thickness = 0D ;
public void setThickness(double value) {
	this.thickness = value;
}
public double getThickness() {
	return thickness;
}

private double length = 0D ;
public void setLength(double value) {
	this.length = value;
}
public double getLength() {
	return length;
}

private double internalRadius = 0D ;
public void setInternalRadius(double value) {
	this.internalRadius = value;
}
public double getInternalRadius() {
	return internalRadius;
}

private double openingAngle = 0D ;
public void setOpeningAngle(double value) {
	this.openingAngle = value;
}
public double getOpeningAngle() {
	return openingAngle;
}

private double externalRadius = 0D ;
public void setExternalRadius(double value) {
	this.externalRadius = value;
}
public double getExternalRadius() {
	return externalRadius;
}

/**
 * Shared by all instances and incremented by the constructor and by clone; idNum keeps the value
 * at that moment, so the first object built gets 1, the second 2, and a clone of either gets the
 * next number.
 */
static private int occNum = 0;
transient private int idNum ;

protected transient PropertyChangeSupport propertyChangeListeners;
public Cylinder(){
  // The support object must exist before the listener is added below; the vetoable support is
  // already set by its field initializer, which runs before this body.
  propertyChangeListeners=new PropertyChangeSupport(this);
	++occNum ;
	idNum = occNum ;
      	DataChangedListener dataChangedListener = new DataChangedListener();
         this.addPropertyChangeListener(dataChangedListener);
}
public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
	propertyChangeListeners.addPropertyChangeListener(l);
}
public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
	propertyChangeListeners.addPropertyChangeListener(propertyName, l);
}
public synchronized void removePropertyChangeListener (PropertyChangeListener l) {
	propertyChangeListeners.removePropertyChangeListener(l);
}
public synchronized void removePropertyChangeListener (String propertyName, PropertyChangeListener l) {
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
protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);
public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
	vetoableChangeListeners.addVetoableChangeListener(l);
}

public synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
	vetoableChangeListeners.removeVetoableChangeListener(l);
}
protected void doFirePropertyChange(String propertyName, int oldValue, int newValue)
{  
     // Boxes the ints so the Object overload fires; PropertyChangeSupport sends nothing when old
     // and new are equal and non-null, so firing 3 to 3 notifies nobody.
     doFirePropertyChange(propertyName, new Integer (oldValue), new Integer (newValue));
}
protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue)
{  
     doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
}
protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue)
{
	propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
}

@Override
public Object clone() throws CloneNotSupportedException { 
    try {
        // super.clone copies fields shallowly, so without the lines below the copy would share the
        // original's listener supports, whose event source is the original.
        Cylinder cl = (Cylinder) super.clone();
        // la copie a son propre identifiant et ses propres observateurs
        cl.idNum = ++occNum;
        cl.propertyChangeListeners = new PropertyChangeSupport(cl);
        cl.vetoableChangeListeners = new VetoableChangeSupport(cl);
        cl.addPropertyChangeListener(new DataChangedListener());
        return cl ;
    }
    catch( CloneNotSupportedException ce ){
        // The failure is reported through the application's error handler, then rethrown
        // unchanged.
        new AppliError( ce ).processException() ;
        throw ce ;
    }
}
@Override
public int hashCode() {
    return Objects.hash(thickness, length, internalRadius, openingAngle, externalRadius);
}
@Override
public boolean equals(Object obj) {
    if ( this == obj ) return true ;
    if ( obj == null || !(obj instanceof Cylinder) ) return false ;
	// The superclass is Object, which is not a DCloneable, so this check is skipped and
	// super.equals is never consulted.
	if (( DCloneable.class.isAssignableFrom( Cylinder.class.getSuperclass()) )
		&&  ( !super.equals( obj ) )
	) return false ;
    Cylinder o = (Cylinder) obj ;
    // Exact comparison with !=, so values that differ only by rounding, such as 0.1+0.2 against
    // 0.3, make two cylinders unequal.
    if ( thickness!= o.thickness ) return false ;
    if ( length!= o.length ) return false ;
    if ( internalRadius!= o.internalRadius ) return false ;
    if ( openingAngle!= o.openingAngle ) return false ;
    if ( externalRadius!= o.externalRadius ) return false ;
    return true ;
}
public void setEqualTo( Object objclone ){
	// A non-Cylinder argument makes the cast throw ClassCastException; each field is copied
	// through its setter.
	Cylinder o = (Cylinder) objclone ;
    setThickness(o.thickness);
    setLength(o.length);
    setInternalRadius(o.internalRadius);
    setOpeningAngle(o.openingAngle);
    setExternalRadius(o.externalRadius);
}
public boolean isEqualProperty( String propertyname ) {
	// Accepts exactly the five field names, case-sensitively; null or any other name gives false.
	if ( "thickness".equals( propertyname ) ) return true ;
	if ( "length".equals( propertyname ) ) return true ;
	if ( "internalRadius".equals( propertyname ) ) return true ;
	if ( "openingAngle".equals( propertyname ) ) return true ;
	if ( "externalRadius".equals( propertyname ) ) return true ;
	return false ;
}
public void xmlEvent( XmlEvent e ) {
}
    @Override
    public String toString(){
        // Identifies the instance by its sequence number, so two equal cylinders print different
        // strings.
        return this.getClass().getName()+'@' +Integer.toString(idNum) ;
    }

  
}
