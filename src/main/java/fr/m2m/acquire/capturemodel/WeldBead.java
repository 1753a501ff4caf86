package fr.m2m.acquire.capturemodel;

import fr.deli.application.errtrace.AppliError;
import fr.deli.application.etat.DataChangedListener;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeSupport;
import java.util.Objects;

/**
 * @Title WeldBead.java 
 * @Description Classe WeldBead
 * Generee par DTD2JAVA Version 1.0
 */
@SuppressWarnings("serial")
public class WeldBead implements fr.deli.java.lang.DCloneable,XmlEventListener
{
  public static final String DTD2JAVA_VERSION = "1.0";

  //attributs
  private double length = 0.0;
  private double height = 0.0;
  private double angle = 0.0;

  //variables transients
  private static int occNum = 0;
  /**
   * Set from the static counter in the constructor and in clone, and read only by toString.
   */
  private transient int idNum;

  // Constructeur
  public WeldBead()
  {
  	// Numbering starts at 1, because occNum starts at 0 and is incremented before use.
  	idNum = ++occNum;
    	
    // data changed
    	  DataChangedListener listener = new DataChangedListener();
    	  // Runs after the field initializers, so the support exists. The listener receives only
    	  // explicitly fired events, since setters fire none.
    	  this.addPropertyChangeListener(listener);
  }

  // proprietes
  // length
  public void              setLength(final double value) {
    // No range check. Any double, including negative or NaN, is kept.
    length = value;
  }
  public double            getLength() {
    return length;
  }
  // height
  public void              setHeight(final double value) {
    height = value;
  }
  public double            getHeight() {
    return height;
  }
  // angle
  public void              setAngle(final double value) {
    angle = value;
  }
  public double            getAngle() {
    return angle;
  }

  /* Pour generer les traitements concernant la gestion des attributs liees si besoin
  **/

  /**
   * PropertyChangeSupport interne
   **/
  protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

  /**
   * Add PropertyChangeListener.
   * @param l
   **/
  public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
    propertyChangeListeners.addPropertyChangeListener(l);
  }

  /**
   * Add PropertyChangeListener.
   * @param propertyName
   * @param l
   **/
  public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
    propertyChangeListeners.addPropertyChangeListener(propertyName, l);
  }

  /**
   * Remove PropertyChangeListener.
   * @param l
   **/
  public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
    propertyChangeListeners.removePropertyChangeListener(l);
  }

  /**
   * Remove PropertyChangeListener for a specific property.
   * @param propertyName
   * @param l
   **/
  public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
    propertyChangeListeners.removePropertyChangeListener(propertyName, l);
  }

  /**
   * check if listener is present
   * @param propertyName
   **/
  public synchronized boolean hasListeners(String propertyName) {
    return propertyChangeListeners.hasListeners(propertyName);
  }

  /**
   * PropertyChangeEvent.
   * @param evt
   **/
  public void firePropertyChange(java.beans.PropertyChangeEvent evt) {
    propertyChangeListeners.firePropertyChange(evt);
  }
  
  /**
   * PropertyChangeEvent.
   * @param propertyName
   **/
  public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  /**
   * PropertyChangeEvent.
   * @param propertyName
   * @param oldValue
   * @param newValue
   **/
  public void firePropertyChange(String propertyName, int oldValue, int newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  /**
   * PropertyChangeEvent.
   * @param propertyName
   * @param oldValue
   * @param newValue
   **/
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * VetoableChangeSupport interne
   **/
  protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

  /**
   * Add VetoableChangeListener.
   * @param l
   **/
  public synchronized void addVetoableChangeListener(java.beans.VetoableChangeListener l) {
    vetoableChangeListeners.addVetoableChangeListener(l);
  }

  /**
   * Remove VetoableChangeListener.
   * @param l
   **/
  public synchronized void removeVetoableChangeListener(java.beans.VetoableChangeListener l) {
    vetoableChangeListeners.removeVetoableChangeListener(l);
  }

  // primitives are boxed before firing the change
  protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
    // A new Integer is boxed each time. PropertyChangeSupport compares with equals, so 4 to 4
    // still fires nothing.
    doFirePropertyChange(propertyName, new java.lang.Integer(oldValue), new java.lang.Integer(newValue));
  }

  protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    doFirePropertyChange(propertyName, java.lang.Boolean.valueOf(oldValue), java.lang.Boolean.valueOf(newValue));
  }

  protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * All value fields are primitive, so the shallow copy from super.clone() already separates the
   * data; only the identity and listeners need resetting.
   */
  public Object clone() throws CloneNotSupportedException {
    try {
      WeldBead leclone = (WeldBead)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      // The new support names the clone as the source of its events, instead of the original.
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      return leclone;
    } catch (CloneNotSupportedException ce)  {
      (new AppliError(ce)).processException();
      // Logged through AppliError, then rethrown so callers can still react.
      throw ce;
    } // end of try-catch
  }

  // hashCode calculé sur les propriétés comparées par equals
  public int hashCode()
  {
    return Objects.hash(length, height, angle);
  }

   // Equals pour les listes d'attributs
  public boolean equals(Object obj)
  {
    if (this == obj) return true; // memes references
    if (obj == null || !(obj instanceof WeldBead)) return false;
    // WeldBead's superclass is Object, so this branch never applies.
    if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(WeldBead.class.getSuperclass())
    &&  (!super.equals(obj))) return false; // not equal if superclass not equal
    WeldBead o = (WeldBead)obj;
    // Exact double comparison: 1.0 and 0.9999999 differ, NaN never matches.
    if (length != o.length) return false;
    if (height != o.height) return false;
    if (angle != o.angle) return false;
    return true; // tous les attributs sont egaux
  }

  /**
   * Overwrites all three values from the argument, which must be a non-null WeldBead. This
   * object's idNum and listeners are kept.
   */
  public void setEqualTo(Object objclone)
  {
      WeldBead o = (WeldBead)objclone;
      setLength(o.length);
      setHeight(o.height);
      setAngle(o.angle);
  }

  /**
   * True only for length, height and angle, the fields equals compares.
   */
  public boolean isEqualProperty(final String propertyname)
  {
    if ("length".equals(propertyname)) return true;
    if ("height".equals(propertyname)) return true;
    if ("angle".equals(propertyname)) return true;
    return false;
  }

  /**
   * aucun element fils a qui propager l'evenement XML
   * @param xev
   */
  public void xmlEvent(XmlEvent xev)
  {
  }

  public String toString()
  {
    // e.g. "fr.m2m.acquire.capturemodel.WeldBead@5". It shows no values and differs between a bead
    // and its clone.
    return getClass().getName() + '@' + Integer.toString(idNum);
  }
}
