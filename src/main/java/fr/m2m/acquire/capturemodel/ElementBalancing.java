/*
 * Holds three growable arrays, gains as doubles and two lists of ints, each with the same
 * accessors for whole-array, indexed, append and remove access. Appends and removals never change
 * an array in place; they build a new array and install it through the setter, so an array handed
 * out earlier keeps its old contents. A null array counts as empty: the length getters report 0
 * and removing the last entry returns the field to null. It also carries a sequence number for
 * toString, listener support, and equality, hashing, cloning and copying based on the three
 * arrays' contents.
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
import java.util.Arrays;
import java.util.Objects;

public class ElementBalancing implements DCloneable, XmlEventListener {

static public final String DTD2JAVA_VERSION="1.0";

/**
 * Stored by reference: setGains keeps the caller's array and getGains returns the live array, so
 * later writes through either side are shared.
 */
private double[] gains = null ;
public void setGains(double[] value) {
	this.gains = value;
}
public double[] getGains() {
	return gains;
}
/**
 * Writes straight into the current array without growing it, so gains must be non-null and indx0
 * below getGainsLength.
 */
public void setGainsAt(double value,int indx0) {
	this.gains[indx0] = value;
}
public void addGains(double value) {
	// Wraps the single value so the array overload does the copying.
	double[] values = { value};
	addGains(values);
}
public int getGainsLength() {
	int ln = 0;	if ( gains != null ) ln = gains.length;
	return ln;
}
/**
 * Copies the old contents, then the new ones, into an array sized for both: appending [3,4] to
 * [1,2] gives [1,2,3,4]. Appending an empty array still replaces gains with a fresh copy, or with
 * an empty array when gains was null.
 */
public void addGains(double[] value) {
	double[]  oldgains = this.gains;
	int indxdeb = 0;
	double[]  newgains = null;
	if ( oldgains != null ) {
		indxdeb = oldgains.length;
		newgains = new double[indxdeb + value.length];
		System.arraycopy( oldgains, 0, newgains, 0, indxdeb);
		System.arraycopy( value,0, newgains, indxdeb, value.length);
	} else {
		newgains = new double[value.length];
		System.arraycopy( value,0, newgains, 0, value.length);
	}
	setGains(newgains);
}
public double  getGains(int indx0) {
	return this.gains[indx0];
}
public void removeGains(int indx) throws AppliError {
	double[]  oldgains = this.gains;
	double[]  newgains = null;
	if ( oldgains != null ) {
		// Only the upper bound is checked; the message counts from 1, so indx 3 on a three-element
		// array reports element 4.
		if ( indx >= oldgains.length )
			throw new AppliError("l'élément n° " + (indx+1) + " n'existe pas");
   		// A one-element array is not shrunk to length zero: newgains stays null, so removing the
   		// only gain leaves gains null, as does any removal while gains is already null.
   		if ( oldgains.length > 1 ){
  			newgains = new double[oldgains.length-1];
  			// Copies the part before indx, then the part after it shifted down one: removing indx
  			// 1 from [a,b,c,d] copies a, then the two values c,d from position 2 into position 1,
  			// giving [a,c,d].
  			if ( indx > 0 )
			System.arraycopy( oldgains,0, newgains, 0, indx );
			if ( indx < oldgains.length-1 )
			System.arraycopy( oldgains,indx+1, newgains, indx, oldgains.length - indx - 1 );
		}
	}
	setGains( newgains );
}

/**
 * Same storage and accessor rules as gains, with ints.
 */
private int[] disabledElements = null ;
public void setDisabledElements(int[] value) {
	this.disabledElements = value;
}
public int[] getDisabledElements() {
	return disabledElements;
}
public void setDisabledElementsAt(int value,int indx0) {
	this.disabledElements[indx0] = value;
}
public void addDisabledElements(int value) {
	int[] values = { value};
	addDisabledElements(values);
}
public int getDisabledElementsLength() {
	int ln = 0;	if ( disabledElements != null ) ln = disabledElements.length;
	return ln;
}
public void addDisabledElements(int[] value) {
	int[]  olddisabledElements = this.disabledElements;
	int indxdeb = 0;
	int[]  newdisabledElements = null;
	if ( olddisabledElements != null ) {
		indxdeb = olddisabledElements.length;
		newdisabledElements = new int[indxdeb + value.length];
		System.arraycopy( olddisabledElements, 0, newdisabledElements, 0, indxdeb);
		System.arraycopy( value,0, newdisabledElements, indxdeb, value.length);
	} else {
		newdisabledElements = new int[value.length];
		System.arraycopy( value,0, newdisabledElements, 0, value.length);
	}
	setDisabledElements(newdisabledElements);
}
public int getDisabledElements(int indx0) {
	return this.disabledElements[indx0];
}
/**
 * Same steps as removeGains: an index past the end throws AppliError, and removing the only entry
 * leaves the field null.
 */
public void removeDisabledElements(int indx) throws AppliError {
	int[]  olddisabledElements = this.disabledElements;
	int[]  newdisabledElements = null;
	if ( olddisabledElements != null ) {
		if ( indx >= olddisabledElements.length )
			throw new AppliError("l'élément n° " + (indx+1) + " n'existe pas");
   		if ( olddisabledElements.length > 1 ){
  			newdisabledElements = new int[olddisabledElements.length-1];
  			if ( indx > 0 )
			System.arraycopy( olddisabledElements,0, newdisabledElements, 0, indx );
			if ( indx < olddisabledElements.length-1 )
			System.arraycopy( olddisabledElements,indx+1, newdisabledElements, indx, olddisabledElements.length - indx - 1 );
		}
	}
	setDisabledElements( newdisabledElements );
}

/**
 * Same storage and accessor rules as gains, with ints.
 */
private int[] defectivedElements = null ;
public void setDefectivedElements(int[] value) {
	this.defectivedElements = value;
}
public int[] getDefectivedElements() {
	return defectivedElements;
}
public void setDefectivedElementsAt(int value,int indx0) {
	this.defectivedElements[indx0] = value;
}
public void addDefectivedElements(int value) {
	int[] values = { value};
	addDefectivedElements(values);
}
public int getDefectivedElementsLength() {
	int ln = 0;	if ( defectivedElements != null ) ln = defectivedElements.length;
	return ln;
}
public void addDefectivedElements(int[] value) {
	int[]  olddefectivedElements = this.defectivedElements;
	int indxdeb = 0;
	int[]  newdefectivedElements = null;
	if ( olddefectivedElements != null ) {
		indxdeb = olddefectivedElements.length;
		newdefectivedElements = new int[indxdeb + value.length];
		System.arraycopy( olddefectivedElements, 0, newdefectivedElements, 0, indxdeb);
		System.arraycopy( value,0, newdefectivedElements, indxdeb, value.length);
	} else {
		newdefectivedElements = new int[value.length];
		System.arraycopy( value,0, newdefectivedElements, 0, value.length);
	}
	setDefectivedElements(newdefectivedElements);
}
public int getDefectivedElements(int indx0) {
	return this.defectivedElements[indx0];
}
public void removeDefectivedElements(int indx) throws AppliError {
	int[]  olddefectivedElements = this.defectivedElements;
	int[]  newdefectivedElements = null;
	if ( olddefectivedElements != null ) {
		if ( indx >= olddefectivedElements.length )
			throw new AppliError("l'élément n° " + (indx+1) + " n'existe pas");
   		if ( olddefectivedElements.length > 1 ){
  			newdefectivedElements = new int[olddefectivedElements.length-1];
  			if ( indx > 0 )
			System.arraycopy( olddefectivedElements,0, newdefectivedElements, 0, indx );
			if ( indx < olddefectivedElements.length-1 )
			System.arraycopy( olddefectivedElements,indx+1, newdefectivedElements, indx, olddefectivedElements.length - indx - 1 );
		}
	}
	setDefectivedElements( newdefectivedElements );
}

/**
 * Class-wide counter shared by the constructor and clone; idNum is used only by toString, never by
 * equals or hashCode.
 */
static private int occNum = 0;
transient private int idNum ;

protected transient PropertyChangeSupport propertyChangeListeners;
public ElementBalancing(){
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
/**
 * Set by its initializer before the constructor body runs, so both supports exist once
 * construction ends.
 */
protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);
public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
	vetoableChangeListeners.addVetoableChangeListener(l);
}

public synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
	vetoableChangeListeners.removeVetoableChangeListener(l);
}
protected void doFirePropertyChange(String propertyName, int oldValue, int newValue)
{  
     // Boxes the ints so one Object overload fires for every type; PropertyChangeSupport sends
     // nothing when both values are equal and non-null.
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
        // super.clone is shallow: the lines below give the copy its own number and listener
        // supports bound to it, then replace each non-null array with a copy so setGainsAt on one
        // object leaves the other unchanged.
        ElementBalancing cl = (ElementBalancing) super.clone();
        // la copie a son propre identifiant et ses propres observateurs
        cl.idNum = ++occNum;
        cl.propertyChangeListeners = new PropertyChangeSupport(cl);
        cl.vetoableChangeListeners = new VetoableChangeSupport(cl);
        cl.addPropertyChangeListener(new DataChangedListener());
        // les tableaux sont copiés, pas partagés
        if ( gains != null ) cl.gains = gains.clone() ;
        if ( disabledElements != null ) cl.disabledElements = disabledElements.clone() ;
        if ( defectivedElements != null ) cl.defectivedElements = defectivedElements.clone() ;
        return cl ;
    }
    catch( CloneNotSupportedException ce ){
        // Reports the failure through the application's error handler, then rethrows it.
        new AppliError( ce ).processException() ;
        throw ce ;
    }
}
@Override
public int hashCode() {
    // Hashes array contents rather than references, matching the Arrays.equals checks in equals; a
    // null array contributes 0.
    return Objects.hash(Arrays.hashCode(gains), Arrays.hashCode(disabledElements),
                        Arrays.hashCode(defectivedElements));
}
@Override
public boolean equals(Object obj) {
    if ( this == obj ) return true ;
    if ( obj == null || !(obj instanceof ElementBalancing) ) return false ;
	// The superclass is Object, so this branch is skipped.
	if (( DCloneable.class.isAssignableFrom( ElementBalancing.class.getSuperclass()) )
		&&  ( !super.equals( obj ) )
	) return false ;
    ElementBalancing o = (ElementBalancing) obj ;
    // Compares contents; two null arrays are equal but a null array and an empty one are not, so
    // gains left null by removeGains differs from gains made by appending an empty array to null.
    if ( !Arrays.equals(gains, o.gains) ) return false ;
    if ( !Arrays.equals(disabledElements, o.disabledElements) ) return false ;
    if ( !Arrays.equals(defectivedElements, o.defectivedElements) ) return false ;
    return true ;
}
public void setEqualTo( Object objclone ){
	ElementBalancing o = (ElementBalancing) objclone ;
    // Copies each array so the two objects share no storage afterwards; any non-ElementBalancing
    // argument makes the cast throw ClassCastException.
    setGains(o.gains == null ? null : o.gains.clone());
    setDisabledElements(o.disabledElements == null ? null : o.disabledElements.clone());
    setDefectivedElements(o.defectivedElements == null ? null : o.defectivedElements.clone());
}
public boolean isEqualProperty( String propertyname ) {
	// True only for the three array names, matched case-sensitively.
	if ( "gains".equals( propertyname ) ) return true ;
	if ( "disabledElements".equals( propertyname ) ) return true ;
	if ( "defectivedElements".equals( propertyname ) ) return true ;
	return false ;
}
public void xmlEvent( XmlEvent e ) {
}
    @Override
    public String toString(){
        // Shows the class name and sequence number, not the array contents.
        return this.getClass().getName()+'@' +Integer.toString(idNum) ;
    }

  
}
