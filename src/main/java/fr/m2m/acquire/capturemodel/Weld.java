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
 * @Title Weld.java 
 * @Description Classe Weld
 * Generee par DTD2JAVA Version 1.0
 */
@SuppressWarnings("serial")
public class Weld implements fr.deli.java.lang.DCloneable,XmlEventListener
{
  public static final String DTD2JAVA_VERSION = "1.0";

  //attributs
  // <! -- What type of weld is selected -->
  public static final String [] TYPE = {"BASIC","TEE","NOZZLE",};
  /**
   * Index into TYPE: TYPE[TYPE_NOZZLE] is "NOZZLE". Reordering the array changes what each
   * constant names.
   */
  public static final int TYPE_BASIC = 0;
  public static final int TYPE_TEE = 1;
  public static final int TYPE_NOZZLE = 2;
  /**
   * type does not select a child. setType neither creates nor clears the matching weld, and
   * equals, clone and setEqualTo handle all three children whatever type holds.
   */
  private int type = TYPE_BASIC;
  private double gap = 0.0;

  //elements
  private BasicWeld basicWeld;
  private TeeWeld teeWeld;
  private NozzleWeld nozzleWeld;

  //variables transients
  private static int occNum = 0;
  private transient int idNum;

  // Constructeur
  public Weld()
  {
  	// The counter is shared by all Weld instances and never reset, so numbers only grow within a
  	// run.
  	idNum = ++occNum;
    	
    // data changed
    	  DataChangedListener listener = new DataChangedListener();
    	  // propertyChangeListeners is already set by its field initializer, which runs before
    	  // this body.
    	  this.addPropertyChangeListener(listener);
  }

  // proprietes
  // type
  public void              setType(final int value) {
    // Stored unchecked. Only 0, 1 and 2 index TYPE.
    type = value;
  }
  public int               getType() {
    return type;
  }
  // gap
  public void              setGap(final double value) {
    gap = value;
  }
  public double            getGap() {
    return gap;
  }
  // basicWeld element
  public void                      setBasicWeld(BasicWeld value) {
      basicWeld = value;
  }

  public BasicWeld                getBasicWeld() {
    return basicWeld;
  }

  // teeWeld element
  public void                      setTeeWeld(TeeWeld value) {
      // The reference is kept as given, so later changes by the caller show through this Weld.
      teeWeld = value;
  }

  public TeeWeld                getTeeWeld() {
    return teeWeld;
  }

  // nozzleWeld element
  public void                      setNozzleWeld(NozzleWeld value) {
      nozzleWeld = value;
  }

  public NozzleWeld                getNozzleWeld() {
    return nozzleWeld;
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
    // PropertyChangeSupport fires nothing when old and new are equal and non-null. For example,
    // boxed 2 to boxed 2 is dropped even though they are separate Integer objects.
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  // copie profonde des elements fils
  public Object clone() throws CloneNotSupportedException {
    try {
      // The shallow copy still points at the original's three children and listener supports until
      // the lines below replace them.
      Weld leclone = (Weld)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      // Only a new DataChangedListener is attached; listeners registered on the original stay with
      // the original.
      leclone.addPropertyChangeListener(new DataChangedListener());
      if (basicWeld != null) {
          // Each child is cloned separately, so a null child stays null in the copy.
          leclone.basicWeld = (BasicWeld) basicWeld.clone();
      }
      if (teeWeld != null) {
          leclone.teeWeld = (TeeWeld) teeWeld.clone();
      }
      if (nozzleWeld != null) {
          leclone.nozzleWeld = (NozzleWeld) nozzleWeld.clone();
      }
      return leclone;
    } catch (CloneNotSupportedException ce)  {
      (new AppliError(ce)).processException();
      throw ce;
    } // end of try-catch
  }

  // hashCode calculé sur les propriétés comparées par equals
  public int hashCode()
  {
    return Objects.hash(basicWeld, teeWeld, nozzleWeld, type, gap);
  }

   // Equals pour les listes d'attributs
  public boolean equals(Object obj)
  {
    if (this == obj) return true; // memes references
    if (obj == null || !(obj instanceof Weld)) return false;
    // The superclass is Object, which is not DCloneable, so super.equals is never reached.
    if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(Weld.class.getSuperclass())
    &&  (!super.equals(obj))) return false; // not equal if superclass not equal
    Weld o = (Weld)obj;
    // Two absent children count as equal; an absent child never equals a present one.
    if (basicWeld == null) {
      if (o.basicWeld != null) return false;
    }
    else {
      if (!basicWeld.equals(o.basicWeld)) return false;
    }
    if (teeWeld == null) {
      if (o.teeWeld != null) return false;
    }
    else {
      if (!teeWeld.equals(o.teeWeld)) return false;
    }
    if (nozzleWeld == null) {
      if (o.nozzleWeld != null) return false;
    }
    else {
      if (!nozzleWeld.equals(o.nozzleWeld)) return false;
    }
    if (type != o.type) return false;
    // gap uses ==, so a NaN gap makes a Weld unequal even to itself, and -0.0 equals 0.0.
    if (gap != o.gap) return false;
    return true; // tous les attributs sont egaux
  }

  public void setEqualTo(Object objclone)
  {
      Weld o = (Weld)objclone;
      // Each child follows three cases: created from the factory when only o has one, dropped when
      // only this has one, and copied in place when both do.
      if (basicWeld == null) {
          if (o.basicWeld != null) {
              BasicWeld c = CapturemodelFactory.createBasicWeld();
              c.setEqualTo(o.basicWeld);
              setBasicWeld(c);
          }
      }
      else {
          if (o.basicWeld == null) {
              setBasicWeld(null);
          }
          else {
              basicWeld.setEqualTo(o.basicWeld);
          }
      }
      if (teeWeld == null) {
          if (o.teeWeld != null) {
              TeeWeld c = CapturemodelFactory.createTeeWeld();
              c.setEqualTo(o.teeWeld);
              setTeeWeld(c);
          }
      }
      else {
          if (o.teeWeld == null) {
              setTeeWeld(null);
          }
          else {
              teeWeld.setEqualTo(o.teeWeld);
          }
      }
      if (nozzleWeld == null) {
          if (o.nozzleWeld != null) {
              NozzleWeld c = CapturemodelFactory.createNozzleWeld();
              c.setEqualTo(o.nozzleWeld);
              setNozzleWeld(c);
          }
      }
      else {
          if (o.nozzleWeld == null) {
              setNozzleWeld(null);
          }
          else {
              nozzleWeld.setEqualTo(o.nozzleWeld);
          }
      }
      // Scalars are copied after the children; their order does not matter because setters fire
      // nothing.
      setType(o.type);
      setGap(o.gap);
  }

  /**
   * Lists the same five names that equals and hashCode cover; keep them aligned when a field is
   * added.
   */
  public boolean isEqualProperty(final String propertyname)
  {
    if ("basicWeld".equals(propertyname)) return true;
    if ("teeWeld".equals(propertyname)) return true;
    if ("nozzleWeld".equals(propertyname)) return true;
    if ("type".equals(propertyname)) return true;
    if ("gap".equals(propertyname)) return true;
    return false;
  }

  /**
   * propage l'evenement XML aux elements fils
   * @param xev
   */
  public void xmlEvent(XmlEvent xev)
  {
    // Children are visited in the fixed order basic, tee, nozzle, skipping any that are null.
    if (basicWeld != null)
      basicWeld.xmlEvent(xev);   // puis passage au descendants si complexe XML
    if (teeWeld != null)
      teeWeld.xmlEvent(xev);   // puis passage au descendants si complexe XML
    if (nozzleWeld != null)
      nozzleWeld.xmlEvent(xev);   // puis passage au descendants si complexe XML
  }

  public String toString()
  {
    // Identity only: two equal Welds print different numbers.
    return getClass().getName() + '@' + Integer.toString(idNum);
  }
}
