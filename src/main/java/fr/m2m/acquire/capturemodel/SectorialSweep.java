/*
 * Holds the parameters of a sectorial sweep as a mutable bean of plain fields: a first and last
 * element number and an initial angle, angle step and final angle. Setters store values without
 * firing events, a PropertyChangeSupport seeded with a DataChangedListener carries events fired
 * explicitly, and each instance takes a serial number from a class-wide counter for toString.
 * Having no child objects, its clone and setEqualTo only copy the five fields, and its xmlEvent
 * does nothing.
 */
package fr.m2m.acquire.capturemodel;

import fr.deli.application.etat.DataChangedListener;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Objects;

public class SectorialSweep implements fr.deli.java.lang.DCloneable,XmlEventListener {

public static final String DTD2JAVA_VERSION
                           = "1.0";

/**
 * No initial values, so a new instance has both element numbers at 0 and all three angles at 0.0;
 * nothing here checks that initialAngle, angleStep and finalAngle agree with one another.
 */
private int                      firstElement;
private double                   initialAngle;
private double                   angleStep;
private double                   finalAngle;
private int                      lastElement;


/* -------------------------------------  Processing specific code  -------------------------------------- */

             private static int                      occNum
                                   = 0;
             /**
              * Serial number from this class's own occNum, separate from the SalvoSweep counter,
              * so the first SectorialSweep gets 1 however many SalvoSweep objects exist.
              */
             private transient int                      idNum;
  protected  transient PropertyChangeSupport          propertyChangeListeners
                                   =  new PropertyChangeSupport(this);
  protected  transient VetoableChangeSupport          vetoableChangeListeners
                                   = new VetoableChangeSupport(this);

public        SectorialSweep ( )








{
  this.idNum = ++SectorialSweep.occNum;

/* -------------------------------------  Processing specific code  -------------------------------------- */
DataChangedListener dcl = new DataChangedListener();
// Seeds the support with one listener for all properties; a clone gets its own fresh one the same
// way.
this.addPropertyChangeListener(dcl);
}

/**
 * Stores the value without firing an event or checking its range.
 */
public void setFirstElement (
         int value
       ) {
           firstElement=value;
}

public int getFirstElement (
        ) {
            return firstElement;
}

public void setInitialAngle (
         double value
       ) {
           initialAngle=value;
}

public double getInitialAngle (
        ) {
            return initialAngle;
}

public void setAngleStep (
         double value
       ) {
           angleStep=value;
}

public double getAngleStep (
        ) {
            return angleStep;
}

public void setFinalAngle (
         double value
       ) {
           finalAngle=value;
}

public double getFinalAngle (
        ) {
            return finalAngle;
}

public void setLastElement (
         int value
       ) {
           lastElement=value;
}

public int getLastElement (
        ) {
            return lastElement;
}


public synchronized void addPropertyChangeListener
             ( PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.addPropertyChangeListener(listen);
}

public synchronized void addPropertyChangeListener
             ( String      propname,
               PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.addPropertyChangeListener(propname,
           listen);
}

public synchronized void removePropertyChangeListener
             ( PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.removePropertyChangeListener(listen);
}

public synchronized void removePropertyChangeListener
             ( String      propname,
               PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.removePropertyChangeListener(propname,
           listen);
}

/**
 * Since the constructor registers a general listener, this returns true for any name unless that
 * listener has been removed.
 */
public synchronized boolean hasListeners
             ( String      propname
             )
{
  return this.propertyChangeListeners.hasListeners(propname);
}


public void firePropertyChange
            ( PropertyChangeEvent evt )
{
  this.propertyChangeListeners.firePropertyChange(evt);
}

public void firePropertyChange
            ( String propname, boolean oldval, boolean newval )
{
  this.propertyChangeListeners.firePropertyChange(propname,
          oldval, newval);
}

public void firePropertyChange
            ( String propname, int oldval, int newval )
{
  this.propertyChangeListeners.firePropertyChange(propname,
          oldval, newval);
}

public void firePropertyChange
            ( String propname, Object oldval, Object newval )
{
  this.propertyChangeListeners.firePropertyChange(propname,
          oldval, newval);
}

public synchronized void addVetoableChangeListener
          ( VetoableChangeListener listen )
{
  this.vetoableChangeListeners.addVetoableChangeListener(
       listen);
}

public synchronized void removeVetoableChangeListener
          ( VetoableChangeListener listen )
{
  this.vetoableChangeListeners.removeVetoableChangeListener(
       listen);
}

/**
 * Boxes the ints and forwards to the Object form; PropertyChangeSupport then skips the event when
 * both values are equal and non-null, e.g. an old and new value of 5.
 */
protected void doFirePropertyChange (
                 String      prop,
                 int         oldval,
                 int         newval
                 )
{
  this.doFirePropertyChange(prop, new Integer(oldval),
                            new Integer(newval)
                            ); }
protected void doFirePropertyChange(
                  String      propname,
                  boolean     oldval,
                  boolean     newval
                )
{
  this.doFirePropertyChange(propname, Boolean.valueOf(oldval),
       Boolean.valueOf(newval)); }

protected void doFirePropertyChange(
                  String      propname,
                  Object      oldval,
                  Object      newval
              )
{
    this.propertyChangeListeners.firePropertyChange(propname,
             oldval, newval);
}

public Object clone() throws CloneNotSupportedException {
   try {
     // The shallow copy from super.clone is enough for the five primitive fields; only the id and
     // the listener supports need replacing.
     SectorialSweep leclone = (SectorialSweep)super.clone();
     // la copie a son propre identifiant et ses propres observateurs
     leclone.idNum = ++occNum;
     // Without new supports the clone would share listener lists with this object and its events
     // would name the original as their source.
     leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
     leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
     leclone.addPropertyChangeListener(new DataChangedListener());
     return leclone;
     } catch (CloneNotSupportedException ce)
       { new fr.deli.application.errtrace.AppliError(ce).processException();
         // The failure is reported through AppliError, then rethrown unchanged to the caller.
         throw ce; }
}


   public int hashCode()
   { // hash of the properties compared by equals
     // Objects.hash boxes the doubles and hashes them with Double.hashCode, so objects with the
     // same field values give the same hash.
     return Objects.hash(this.firstElement, this.initialAngle, this.angleStep, this.finalAngle, this.lastElement);
   }

   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (obj instanceof SectorialSweep) {
         if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(SectorialSweep.class.getSuperclass())) {
            if (!super.equals(obj)) return false;
        }
       SectorialSweep o = (SectorialSweep) obj;
         if (this.firstElement != o.firstElement) return false;
         // Angles are compared with != on double; NaN never equals NaN here, so an object holding
         // a NaN angle is equal only to itself, through the identity check above.
         if (this.initialAngle != o.initialAngle) return false;
         if (this.angleStep != o.angleStep) return false;
         if (this.finalAngle != o.finalAngle) return false;
         if (this.lastElement != o.lastElement) return false;
      } else { return false; }
      return true;
   }

   /**
    * Copies all five fields from objclone, which must be a non-null SectorialSweep; there are no
    * children to create or reuse.
    */
   public void setEqualTo(Object objclone) {
       SectorialSweep o = (SectorialSweep)objclone;
         this.setFirstElement(o.firstElement);
         this.setInitialAngle(o.initialAngle);
         this.setAngleStep(o.angleStep);
         this.setFinalAngle(o.finalAngle);
         this.setLastElement(o.lastElement);
   }

   /**
    * True only for the five field names that equals compares and setEqualTo copies; any other
    * name, null included, gives false.
    */
   public boolean isEqualProperty(String propertyname) {
      if ("firstElement".equals(propertyname)) return true;
         else

      if ("initialAngle".equals(propertyname)) return true;
         else

      if ("angleStep".equals(propertyname)) return true;
         else

      if ("finalAngle".equals(propertyname)) return true;
         else

      if ("lastElement".equals(propertyname)) return true;
         else

      return false;
   }

  // ********************************** XmlEventListener methods ******************************************** //
  public void xmlEvent(XmlEvent xev) {} // end of xmlEvent()
  // ******************************************************************************************************** //


/* -------------------------------------  Some utility methods   -------------------------------------- */

public String toString() {
	// Prints the class name and idNum, e.g. fr.m2m.acquire.capturemodel.SectorialSweep@1 for the
	// first instance; field values are not shown.
	return this.getClass().getName() +
		       '@' + Integer.toString(this.idNum);
}

}
