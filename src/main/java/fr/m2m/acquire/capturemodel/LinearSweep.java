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
 * Holds five sweep values. Each instance gets a number from a counter for this class and a
 * DataChangedListener when built. All five values take part in equals and hashCode.
 */
public class LinearSweep implements DCloneable, XmlEventListener {

    public static final String DTD2JAVA_VERSION = "1.0";

    public LinearSweep() {
        // occNum is shared by every LinearSweep and only ever increases, starting at 1. Clones
        // take their number from the same counter.
        this.idNum = ++occNum;

        // Field initializers run before this body, so propertyChangeListeners is already built
        // when the listener is registered.
        DataChangedListener listener = new DataChangedListener();
        addPropertyChangeListener(listener);

    }






    private int firstElement;
    private double step;
    /**
     * The five values are stored independently. No setter here keeps elementCount, step,
     * firstElement and lastElement consistent with each other.
     */
    private int elementCount;
    private double angle = 0D;
    private int lastElement;
    private static int occNum = 0;
    /**
     * Left out of equals and hashCode, so two sweeps with the same five values are equal whatever
     * their numbers.
     */
    private transient int idNum;

    public void setFirstElement(int value) {
        this.firstElement = value;
    }

    public int getFirstElement() {
        return firstElement;
    }

    public void setStep(double value) {
        this.step = value;
    }

    public double getStep() {
        return step;
    }

    public void setElementCount(int value) {
        this.elementCount = value;
    }

    public int getElementCount() {
        return elementCount;
    }

    public void setAngle(double value) {
        this.angle = value;
    }

    public double getAngle() {
        return angle;
    }

    public void setLastElement(int value) {
        this.lastElement = value;
    }

    public int getLastElement() {
        return lastElement;
    }


    // support de la notification de changements de propriétés

    protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeListeners.addPropertyChangeListener(l);
    }

    public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
        propertyChangeListeners.addPropertyChangeListener(propertyName, l);
    }

    // support de la suppression de listeners

    public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeListeners.removePropertyChangeListener(l);
    }

    public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
        propertyChangeListeners.removePropertyChangeListener(propertyName, l);

    }

    // support du test de la présence de listeners

    public synchronized boolean hasListeners(String propertyName) {
        // Returns true for every property name while the DataChangedListener added for all
        // properties is registered.
        return propertyChangeListeners.hasListeners(propertyName);
    }

    // support de la notification de changements de propriétés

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

    // support des changements de propriétés interceptables

    protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

    public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
        vetoableChangeListeners.addVetoableChangeListener(l);
    }

    public synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
        vetoableChangeListeners.removeVetoableChangeListener(l);
    }


    /**
    * indispensable pour appeler vers un autre type de notification de changement de propriété
    *
    * int -> Integer -> Object
    */
    protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
        // Boxed because PropertyChangeSupport drops events whose old and new values are equal and
        // non-null. For example, 5 to 5 reaches no listener.
        doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
    }

    /**
    * indispensable pour appeler vers un autre type de notification de changement de propriété
    *
    * boolean -> Boolean -> Object
    */
    protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
        doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
    }

 protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
        propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
    }
 
   /* ********************************************************
   **
   ** copie superficielle, exigée par l'interface DCloneable
   **
   ***********************************************************/

  public Object clone() throws CloneNotSupportedException {
    try {
      // The shallow copy still points at the original's listener support, whose source is the
      // original. Fresh supports and a new DataChangedListener give the copy its own
      // notifications.
      LinearSweep leclone = (LinearSweep) super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());

      return leclone;
    } catch (CloneNotSupportedException ce) {
      // The failure is logged through AppliError and then rethrown unchanged.
      new AppliError(ce).processException();
      throw ce;
    }
  }

  /* *****************************************
  **
  ** définition d'une méthode equals qui considère deux objets comme égaux
  ** si leurs propriétés sont identiques
  **
  ******************************************/

  // hashCode() calculé sur les propriétés comparées par equals

    public int hashCode() {
        return Objects.hash(firstElement, step, elementCount, angle, lastElement);
    }

  public boolean equals(Object obj) {

    if (this == obj)
      return true; // c'est le MEME objet

    if (obj == null)
      return false;

    if (!(obj instanceof LinearSweep))
      return false;

    // The superclass is Object, which does not implement DCloneable, so Object's identity equals
    // is never consulted.
    if (DCloneable.class.isAssignableFrom(LinearSweep.class.getSuperclass())) {

      if (!(super.equals(obj)))
        return false;
    }

    // il s'agit d'un objet de la meme classe, on le cast d'abord

    LinearSweep o = (LinearSweep) obj;
    
    if (firstElement != o.firstElement)
      return false;

    // step and angle are compared with !=, so a NaN in either makes two distinct sweeps unequal.
    if (step != o.step)
      return false;

    if (elementCount != o.elementCount)
      return false;

    if (angle != o.angle)
      return false;

    if (lastElement != o.lastElement)
      return false;

     return true;

  }


    /* *************************************************************************
   **
   ** recopie les propriétés de l'objet donné dans cette instance
   **
   ***************************************************************************/

  public void setEqualTo(Object objclone) {

     // A non-LinearSweep argument throws ClassCastException and null throws NullPointerException.
     // Values go through the setters, so a subclass override of a setter also runs.
     LinearSweep o = (LinearSweep) objclone;

     setFirstElement(o.firstElement);
     setStep(o.step);
     setElementCount(o.elementCount);
     setAngle(o.angle);
     setLastElement(o.lastElement);
  }

  /* ************************************************
  **
  **   test d'une propriété après son nom
  **
  **   fait partie du contrat de DCloneable
  **
  **************************************************/


  public boolean isEqualProperty(String propertyname) {

    // Exact, case-sensitive field names. Any other name, or null, gives false.
    if ("firstElement".equals(propertyname))
      return true;

    if ("step".equals(propertyname))
      return true;

    if ("elementCount".equals(propertyname))
      return true;

    if ("angle".equals(propertyname))
      return true;

    if ("lastElement".equals(propertyname))
      return true;

    return false;
  }

  /* ****************************************************
  **
  **  méthode appelée à la réception d'un évènement XML
  **  qui concerne cette instance
  **
  **  pour plus de détail voir la doc du package
  **  fr.deli.xml.dtd2java
  **
  ****************************************************/

  public void xmlEvent(XmlEvent xev) {
  }


    public String toString() {
       // Shows the class name and the sequence number, not a hash code. For example, the second
       // instance prints fr.m2m.acquire.capturemodel.LinearSweep@2.
       return this.getClass().getName() + '@' + Integer.toString(idNum);
    }


}
