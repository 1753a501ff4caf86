/*
 * Holds a single diameter value as a JavaBean that carries its own property-change and
 * vetoable-change listener lists. Construction and clone each take a number from a class-wide
 * counter, which only toString uses, and each attach a fresh DataChangedListener. Equality,
 * hashCode, setEqualTo and isEqualProperty cover the diameter alone, so a clone equals its source
 * while keeping a different identifier and separate listeners.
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

public class CircularDicing implements fr.deli.java.lang.DCloneable, XmlEventListener {
  public static final String DTD2JAVA_VERSION = "1.0";
  private double diameter = 0d;
  /**
   * Shared by every CircularDicing, clones included; it holds the last number handed out and
   * starts at 0, so the first object gets 1.
   */
  private static int occNum = 0;
  private transient int idNum;
  
  public CircularDicing() {
    // Field initializers run before this body, so the listener list already exists when the
    // listener is added here.
    idNum = ++occNum;
    DataChangedListener listener = new DataChangedListener();
    this.addPropertyChangeListener(listener);
  }
  /**
   * Stores the value without firing an event; listeners learn of a change only when a caller
   * invokes one of the fire methods.
   */
  public void setDiameter(double value) {
    this.diameter = value;
  }
  public double getDiameter() {
    return this.diameter;
  }
  
  protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);
  protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);
  public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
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
  /**
   * Boxes both values and forwards them. PropertyChangeSupport sends nothing when the old and new
   * values are equal and non-null, so doFirePropertyChange("count", 3, 3) notifies no one.
   */
  protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
    doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
  }
  protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
  }
  protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }
  public Object clone() throws CloneNotSupportedException {
    CircularDicing leclone = null;
    try {
      // Object.clone copies the fields as they are. Without the reassignments below, the copy
      // would share the original's listener lists, whose event source is the original.
      leclone = (CircularDicing)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      
    } catch (CloneNotSupportedException ce) {
      // The failure is reported through AppliError and the same exception is rethrown, so the
      // caller still receives it.
      new AppliError(ce).processException();
      throw ce;
    }
    return leclone;
  }
  public int hashCode() {
    return Objects.hash(diameter);
  }
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if ( obj != null && obj instanceof CircularDicing ) { 
      // The direct superclass is Object, which does not implement DCloneable, so this test is
      // false and super.equals is never consulted.
      if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(CircularDicing.class.getSuperclass()) ) {
        if (!super.equals(obj)) return false;
      }
      CircularDicing o = (CircularDicing)obj;
      // Compared with !=, so a NaN diameter makes two distinct objects unequal, while equal values
      // such as 12.5 and 12.5 match.
      if (diameter != o.diameter) return false;
    } else {
      return false;
    }
    return true;
  }
  public void setEqualTo(Object objclone) {
    // A non-CircularDicing argument throws ClassCastException and null throws
    // NullPointerException; the value goes through setDiameter, so no event fires.
    CircularDicing o = (CircularDicing)objclone;
    this.setDiameter(o.diameter);
  }
  public boolean isEqualProperty(String propertyname) {
    if ("diameter".equals(propertyname)) return true;
    return false;
  }
  public void xmlEvent(XmlEvent xev) {

  }
  public String toString() {
      // Built from the runtime class name and the occurrence number, for example
      // fr.m2m.acquire.capturemodel.CircularDicing@3 for the third number handed out.
      return this.getClass().getName() + '@' + Integer.toString(this.idNum);
  }
}
