/*
 * Holds the parameters of a compound sweep as a JavaBean with its own listener lists: two element
 * numbers, an element count, three angle values and a step. Values go in and out through plain
 * setters and getters with no checks between them, so nothing ties elementCount to firstElement
 * and lastElement. hashCode, equals, setEqualTo and isEqualProperty each list the same seven
 * fields, so a new field must be added to all four to keep copies, comparisons and hashing in
 * step. The constructor and clone draw identifiers from a counter that belongs to this class
 * alone.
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

public class CompoundSweep implements fr.deli.java.lang.DCloneable, XmlEventListener {
  public static final String DTD2JAVA_VERSION = "1.0";
  /**
   * No field has an initializer, so a new sweep starts with every int at 0 and every double at
   * 0.0.
   */
  private int firstElement;
  
  private double step;
  
  private double initialAngle;
  
  private int elementCount;
  
  private double angleStep;
  
  private double finalAngle;
  
  private int lastElement;
  /**
   * Separate from the counters of the other model classes, so creating a CircularDicing does not
   * change the numbers given out here.
   */
  private static int occNum = 0;
  private transient int idNum;
  
  public CompoundSweep() {
    idNum = ++occNum;
    DataChangedListener listener = new DataChangedListener();
    this.addPropertyChangeListener(listener);
  }
  /**
   * Plain assignment with no range check and no event; negative or reversed element numbers are
   * stored as given.
   */
  public void setFirstElement(int value) {
    this.firstElement = value;
  }
  public int getFirstElement() {
    return this.firstElement;
  }
  public void setStep(double value) {
    this.step = value;
  }
  public double getStep() {
    return this.step;
  }
  public void setInitialAngle(double value) {
    this.initialAngle = value;
  }
  public double getInitialAngle() {
    return this.initialAngle;
  }
  public void setElementCount(int value) {
    this.elementCount = value;
  }
  public int getElementCount() {
    return this.elementCount;
  }
  public void setAngleStep(double value) {
    this.angleStep = value;
  }
  public double getAngleStep() {
    return this.angleStep;
  }
  public void setFinalAngle(double value) {
    this.finalAngle = value;
  }
  public double getFinalAngle() {
    return this.finalAngle;
  }
  public void setLastElement(int value) {
    this.lastElement = value;
  }
  public int getLastElement() {
    return this.lastElement;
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
  protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
    // Boxes both ints and forwards them. Equal values, such as 4 and 4, produce no event because
    // PropertyChangeSupport drops them.
    doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
  }
  protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
  }
  protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }
  public Object clone() throws CloneNotSupportedException {
    CompoundSweep leclone = null;
    try {
      // The shallow copy duplicates all seven primitive values, so the clone starts equal to its
      // source; only the identifier and the listener lists are replaced.
      leclone = (CompoundSweep)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      
    } catch (CloneNotSupportedException ce) {
      // Reported through AppliError, then rethrown unchanged for the caller.
      new AppliError(ce).processException();
      throw ce;
    }
    return leclone;
  }
  public int hashCode() {
    // Hashes the same seven fields that equals compares, in the same order.
    return Objects.hash(firstElement, step, initialAngle, elementCount, angleStep, finalAngle, lastElement);
  }
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if ( obj != null && obj instanceof CompoundSweep ) { 
      // False here, because the direct superclass is Object, so only the fields below decide
      // equality.
      if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(CompoundSweep.class.getSuperclass()) ) {
        if (!super.equals(obj)) return false;
      }
      CompoundSweep o = (CompoundSweep)obj;
      // Fields are checked in declaration order and the first difference returns false. For
      // example, two sweeps alike except for angleStep 0.5 against 1.0 fail at the angleStep test.
      // idNum and the listeners are never compared.
      if (firstElement != o.firstElement) return false;
      if (step != o.step) return false;
      if (initialAngle != o.initialAngle) return false;
      if (elementCount != o.elementCount) return false;
      if (angleStep != o.angleStep) return false;
      if (finalAngle != o.finalAngle) return false;
      if (lastElement != o.lastElement) return false;
    } else {
      return false;
    }
    return true;
  }
  public void setEqualTo(Object objclone) {
    // The cast fails for any other class, and a null argument fails at the first field read; after
    // that, each value is copied through its setter without firing events.
    CompoundSweep o = (CompoundSweep)objclone;
    this.setFirstElement(o.firstElement);
    this.setStep(o.step);
    this.setInitialAngle(o.initialAngle);
    this.setElementCount(o.elementCount);
    this.setAngleStep(o.angleStep);
    this.setFinalAngle(o.finalAngle);
    this.setLastElement(o.lastElement);
  }
  public boolean isEqualProperty(String propertyname) {
    // True for exactly the seven field names, matched case-sensitively; "Step" or null gives
    // false.
    if ("firstElement".equals(propertyname)) return true;
    if ("step".equals(propertyname)) return true;
    if ("initialAngle".equals(propertyname)) return true;
    if ("elementCount".equals(propertyname)) return true;
    if ("angleStep".equals(propertyname)) return true;
    if ("finalAngle".equals(propertyname)) return true;
    if ("lastElement".equals(propertyname)) return true;
    return false;
  }
  public void xmlEvent(XmlEvent xev) {

  }
  public String toString() {
      // Class name, '@' and occurrence number, for example ending in CompoundSweep@2 for the
      // second number this class handed out.
      return this.getClass().getName() + '@' + Integer.toString(this.idNum);
  }
}
