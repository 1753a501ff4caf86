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
 *     <p>
 *     Biseau
 *     </p>
 */
public class WeldVChamfer  implements DCloneable,XmlEventListener
{

        public static final String DTD2JAVA_VERSION = "1.0";

        private double angle = 0;
    private static int occNum = 0;
private transient int idNum;
    // Annotations for PropertyChangeSupport area.
    /** @link aggregation @include @directed */
    protected transient PropertyChangeSupport propertyChangeListeners;
    /** @link aggregation @include @directed */
    protected transient VetoableChangeSupport vetoableChangeListeners;

    public WeldVChamfer()
    {
        // Initialization for PropertyChangeSupport area.
        propertyChangeListeners = new PropertyChangeSupport(this);
        vetoableChangeListeners = new VetoableChangeSupport(this);
       
        // The first instance gets 1. Each new instance and each clone takes the next value of the
        // shared counter.
        idNum = ++occNum;

        // ajout de listener de données modifiées
        DataChangedListener listener = new DataChangedListener();
      // Every instance starts with one DataChangedListener registered for all properties.
      this.addPropertyChangeListener(listener);
    }
                                           
  public void setAngle(double param)
  {
    // No property change is fired here, so registered listeners, including the
    // DataChangedListener, are not notified of a new angle.
    this.angle=param;
  }
                                           
  public double getAngle()
  {
    return this.angle;
  }
                                           
  /**
   * Add a property change listener.
   * @param listener the listener to add
   */
  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeListeners.addPropertyChangeListener(listener);
  }
  /**
   * Add a property change listener specific to a named property.
   * @param listener the listener to add
   */
  public synchronized void addPropertyChangeListener(String name, PropertyChangeListener listener) {
    propertyChangeListeners.addPropertyChangeListener(name, listener);
  }
  /**
   * Remove a property change listener.
   * @param listener the listener to remove
   */
  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeListeners.removePropertyChangeListener(listener);
  }
  /**
   * Remove a property change listener specific to a named property.
   * @param listener the listener to remove
   */
  public synchronized void removePropertyChangeListener(String name, PropertyChangeListener listener) {
    propertyChangeListeners.removePropertyChangeListener(name, listener);
  }
  /**
   * Query for listeners.
   * @param name name of property to check for listeners
   * @return true if there are any listeners registered for the specified property.
   */
  public synchronized boolean hasListeners(String name) {
    return propertyChangeListeners.hasListeners(name);
  }
  /**
   * Fire unless old and new values are non-null and equal.
   * @param evt the property change event
   */
  public void firePropertyChange(PropertyChangeEvent evt) {
    propertyChangeListeners.firePropertyChange(evt);
  }
  /**
   * Fire unless old and new values are equal.
   * @param pname name of property
   * @param oldValue old value of property
   * @param newValue new value of property
   */
  public void firePropertyChange(String pname, boolean oldValue, boolean newValue) {
    propertyChangeListeners.firePropertyChange(pname, oldValue, newValue);
  }
  /**
   * Fire unless old and new values are equal.
   * @param pname name of property
   * @param oldValue old value of property
   * @param newValue new value of property
   */
  public void firePropertyChange(String pname, int oldValue, int newValue) {
    propertyChangeListeners.firePropertyChange(pname, oldValue, newValue);
  }
  /**
   * Fire unless old and new values are non-null and equal.
   * @param pname name of property
   * @param oldValue old value of property
   * @param newValue new value of property
   */
  public void firePropertyChange(String pname, Object oldValue, Object newValue) {
    propertyChangeListeners.firePropertyChange(pname, oldValue, newValue);
  }
  /**
   * Add a vetoable change listener.
   * @param listener the listener to add
   */
  public synchronized void addVetoableChangeListener(VetoableChangeListener listener) {
    vetoableChangeListeners.addVetoableChangeListener(listener);
  }
  /**
   * Remove a vetoable change listener.
   * @param listener the listener to remove
   */
  public synchronized void removeVetoableChangeListener(VetoableChangeListener listener) {
    vetoableChangeListeners.removeVetoableChangeListener(listener);
  }
  /**
   * Notifies all registered observers of a property change.
   *
   * @param pname the name of the bound property that changed.
   * @param oldValue the old value of the bound property.
   * @param newValue the new value of the bound property.
   */
  protected void doFirePropertyChange(String pname, int oldValue, int newValue)
  {
    // The values are boxed so the Object overload handles them. PropertyChangeSupport then skips
    // the event when both values are equal.
    doFirePropertyChange(pname,new Integer(oldValue),new Integer(newValue));
  }

  /**
   * Notifies all registered observers of a property change.
   *
   * @param pname the name of the bound property that changed.
   * @param oldValue the old value of the bound property.
   * @param newValue the new value of the bound property.
   */
  protected void doFirePropertyChange(String pname, boolean oldValue, boolean newValue)
  {
    doFirePropertyChange(pname,Boolean.valueOf(oldValue),Boolean.valueOf(newValue));
  }

  /**
   * Notifies all registered observers of a property change.
   *
   * @param pname the name of the bound property that changed.
   * @param oldValue the old value of the bound property.
   * @param newValue the new value of the bound property.
   */
  protected void doFirePropertyChange(String pname, Object oldValue, Object newValue)
  {
    // Only property listeners are notified. Vetoable listeners are never consulted on this path.
    propertyChangeListeners.firePropertyChange(pname, oldValue, newValue);
  }
                                         
  /**
   * Duplicate this object.
   * 
   * @return duplicated object
   */
  public Object clone() throws CloneNotSupportedException
  {
    WeldVChamfer leclone;
    try
    {
       leclone = (WeldVChamfer)super.clone();
       // the copy gets its own id and its own listeners
       leclone.idNum = ++occNum;
       // super.clone() copies the references to the original's support objects. Without new ones,
       // events fired by the copy would reach the original's listeners with the original as
       // source.
       leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
       leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
       // super.clone() runs no constructor, so the copy needs the same DataChangedListener that
       // the constructor adds.
       leclone.addPropertyChangeListener(new DataChangedListener());
    }
    catch(CloneNotSupportedException ce)
    {
       new AppliError(ce).processException();
       // The error is reported first and then still passed on to the caller.
       throw ce;
    }
    return leclone;
  }

  /**
   * Returns a hash code for this Object.
   */
  public int hashCode() {
    // The hash comes from angle only, the same field that equals compares.
    return Objects.hash(this.angle);
  }

  /**
   * Indicates whether some other object is "equal to" this one. Overrides equals() in class Object.
   */
  public boolean equals(Object obj) {
     if(this == obj)
         return true;
         
     if (obj == null || ! (obj instanceof WeldVChamfer))
         return false;
    
    // compare the superclass state too when the superclass is DCloneable
    if (DCloneable.class.isAssignableFrom(WeldVChamfer.class.getSuperclass()) && ! super.equals(obj))
       return false;

    // The superclass here is Object, which is not DCloneable, so the check above is always false
    // and equality rests on angle alone.
    WeldVChamfer o = (WeldVChamfer) obj;
      // compare properties
      // double
        if (this.angle!=o.angle) 
            return false;
         
    return true;
  }
  /**
   * Copie les propriétés de l'objet donné dans celui-ci
   * @param objclone objet cloné 
   */
  public void setEqualTo(Object objclone)
  {
    // A null argument throws NullPointerException and a non-WeldVChamfer throws
    // ClassCastException. The copy goes through setAngle, so it fires no event either.
    WeldVChamfer o = (WeldVChamfer) objclone;
      // copy properties
      setAngle(o.angle);
  }
                                                                              
  public boolean isEqualProperty(String propertyname)
  {
    // Only the exact, case-sensitive name "angle" returns true. A null name returns false.
    if ("angle".equals(propertyname))
      return true;   // equals sur double
    else
      return false;
  }
                                                                              
  /**
   * XML events are accepted and ignored.
   */
  public void xmlEvent(XmlEvent xev)
  {
                                                  
  }

  public String toString() 
  {
    // The text uses idNum rather than angle, so two equal objects print different strings, and a
    // clone never prints like its source.
    return getClass().getName() + "@" + Integer.toString(idNum);
  }
}
