/*
 * Holds the measurements of a wedge (speed, shape type, length, height, width, beam exit offset)
 * and an optional AngledWedge child. The setters only assign fields and fire no change events.
 * Each instance takes a sequence number from a counter shared by all Wedge objects, clones
 * included, and uses it only in toString. clone deep-copies the child and gives the copy its own
 * listener supports, equals and hashCode use the same seven properties, setEqualTo copies another
 * Wedge's state into this one in place, and xmlEvent forwards events to the child.
 */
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
 * @Title Wedge.java 
 * @Description Classe Wedge
 * Generee par DTD2JAVA Version 1.0
 */
@SuppressWarnings("serial")
public class Wedge implements fr.deli.java.lang.DCloneable,XmlEventListener
{
  public static final String DTD2JAVA_VERSION = "1.0";

  //attributs
  private double lwSpeed;
  // <! -- Angled or Flat -->
  public static final String [] TYPE = {"FLAT","ANGLED",};
  /**
   * These constants are indexes into TYPE, so TYPE[TYPE_FLAT] is "FLAT" and TYPE[TYPE_ANGLED] is
   * "ANGLED".
   */
  public static final int TYPE_FLAT = 0;
  public static final int TYPE_ANGLED = 1;
  private int type = TYPE_FLAT;
  private double length = 0.0;
  private double height = 0.0;
  private double width = 0.0;
  private double beamExitOffset = 0.0;

  //elements
  private AngledWedge angledWedge;

  //variables transients
  private static int occNum = 0;
  /**
   * Transient, so it is not part of the serialized state, and it is left out of equals and
   * hashCode, so two equal Wedges can print differently.
   */
  private transient int idNum;

  // Constructeur
  public Wedge()
  {
  	// Pre-increment, so the first Wedge created gets 1 and the next gets 2.
  	idNum = ++occNum;
    	
    // data changed
    	  DataChangedListener listener = new DataChangedListener();
    	  // Every new Wedge starts with one DataChangedListener, and clone has to add it again
    	  // because it replaces the listener support.
    	  this.addPropertyChangeListener(listener);
  }

  // proprietes
  // lwSpeed
  public void              setLwSpeed(final double value) {
    lwSpeed = value;
  }
  public double            getLwSpeed() {
    return lwSpeed;
  }
  // type
  public void              setType(final int value) {
    // The value is stored as given, with no check against the TYPE indexes.
    type = value;
  }
  public int               getType() {
    return type;
  }
  // length
  public void              setLength(final double value) {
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
  // width
  public void              setWidth(final double value) {
    width = value;
  }
  public double            getWidth() {
    return width;
  }
  // beamExitOffset
  public void              setBeamExitOffset(final double value) {
    beamExitOffset = value;
  }
  public double            getBeamExitOffset() {
    return beamExitOffset;
  }
  // angledWedge element
  public void                      setAngledWedge(AngledWedge value) {
      // The reference is stored as is, so the caller and this Wedge share the same child object.
      angledWedge = value;
  }

  public AngledWedge                getAngledWedge() {
    return angledWedge;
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
    doFirePropertyChange(propertyName, new java.lang.Integer(oldValue), new java.lang.Integer(newValue));
  }

  protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    doFirePropertyChange(propertyName, java.lang.Boolean.valueOf(oldValue), java.lang.Boolean.valueOf(newValue));
  }

  protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  // copie profonde des elements fils
  public Object clone() throws CloneNotSupportedException {
    try {
      // super.clone copies every field as it stands, including the listener supports, which still
      // point at the original object.
      Wedge leclone = (Wedge)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      // Without new supports, events from the copy would reach the original's listeners and carry
      // the original as their source.
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      if (angledWedge != null) {
          // Without this step the copy and the original would share one AngledWedge, and a change
          // made through one would show in the other.
          leclone.angledWedge = (AngledWedge) angledWedge.clone();
      }
      return leclone;
    } catch (CloneNotSupportedException ce)  {
      (new AppliError(ce)).processException();
      // The error is reported through AppliError and then rethrown, so the caller still receives
      // the exception.
      throw ce;
    } // end of try-catch
  }

  // hashCode calculé sur les propriétés comparées par equals
  public int hashCode()
  {
    // Uses the same seven values that equals compares, so equal Wedges give equal hash codes.
    return Objects.hash(angledWedge, lwSpeed, type, length, height, width, beamExitOffset);
  }

   // Equals pour les listes d'attributs
  public boolean equals(Object obj)
  {
    if (this == obj) return true; // memes references
    if (obj == null || !(obj instanceof Wedge)) return false;
    // Wedge's superclass is Object, which does not implement DCloneable, so this test is false and
    // super.equals is never called here.
    if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(Wedge.class.getSuperclass())
    &&  (!super.equals(obj))) return false; // not equal if superclass not equal
    Wedge o = (Wedge)obj;
    // The child is compared first. Two null children match, and a null child never matches a
    // present one.
    if (angledWedge == null) {
      if (o.angledWedge != null) return false;
    }
    else {
      if (!angledWedge.equals(o.angledWedge)) return false;
    }
    // The primitive fields are compared one by one, and the method returns false at the first one
    // that differs.
    if (lwSpeed != o.lwSpeed) return false;
    if (type != o.type) return false;
    if (length != o.length) return false;
    if (height != o.height) return false;
    if (width != o.width) return false;
    if (beamExitOffset != o.beamExitOffset) return false;
    return true; // tous les attributs sont egaux
  }

  /**
   * Copies the state of objclone into this object and keeps this object's idNum and listeners. A
   * non-Wedge argument throws ClassCastException, and a null argument throws NullPointerException
   * when o.angledWedge is read.
   */
  public void setEqualTo(Object objclone)
  {
      Wedge o = (Wedge)objclone;
      if (angledWedge == null) {
          if (o.angledWedge != null) {
              // A new child is built and filled rather than taking o's child, so the two Wedges do
              // not share it afterwards.
              AngledWedge c = CapturemodelFactory.createAngledWedge();
              c.setEqualTo(o.angledWedge);
              setAngledWedge(c);
          }
      }
      else {
          if (o.angledWedge == null) {
              // The source has no child, so this Wedge drops its own child to match.
              setAngledWedge(null);
          }
          else {
              // Both Wedges have a child, so the existing child is updated in place and keeps its
              // identity.
              angledWedge.setEqualTo(o.angledWedge);
          }
      }
      setLwSpeed(o.lwSpeed);
      setType(o.type);
      setLength(o.length);
      setHeight(o.height);
      setWidth(o.width);
      setBeamExitOffset(o.beamExitOffset);
  }

  /**
   * Returns true only for the seven names that equals compares. Any other name, including null,
   * gives false.
   */
  public boolean isEqualProperty(final String propertyname)
  {
    if ("angledWedge".equals(propertyname)) return true;
    if ("lwSpeed".equals(propertyname)) return true;
    if ("type".equals(propertyname)) return true;
    if ("length".equals(propertyname)) return true;
    if ("height".equals(propertyname)) return true;
    if ("width".equals(propertyname)) return true;
    if ("beamExitOffset".equals(propertyname)) return true;
    return false;
  }

  /**
   * propage l'evenement XML aux elements fils
   * @param xev
   */
  public void xmlEvent(XmlEvent xev)
  {
    // Only the child receives the event. With no AngledWedge set, the call does nothing.
    if (angledWedge != null)
      angledWedge.xmlEvent(xev);   // puis passage au descendants si complexe XML
  }

  public String toString()
  {
    // For example, the third Wedge created prints as "fr.m2m.acquire.capturemodel.Wedge@3". Clones
    // take numbers from the same counter.
    return getClass().getName() + '@' + Integer.toString(idNum);
  }
}
