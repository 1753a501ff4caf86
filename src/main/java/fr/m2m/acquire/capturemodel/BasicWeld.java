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

/**
 * <p>Title: BasicWeld</p>
 * <p>Description: valeurs de base des paramètres de la soudure.</p>
 */
public class BasicWeld implements DCloneable, XmlEventListener {
  // control version from dtd2java
  public static final String DTD2JAVA_VERSION = "1.0";

  /**
   * Names for orientationInt, indexed by the ORIENTATIONINT_ constants, so
   * ORIENTATIONINT[ORIENTATIONINT_ACROSS] is "ACROSS". Keep the array order and the constant
   * values in step.
   */
  public static final String[] ORIENTATIONINT = {"ALONG", "ACROSS"};
  public static final int ORIENTATIONINT_ALONG = 0;
  public static final int ORIENTATIONINT_ACROSS = 1;

  /**
   * Same scheme for symmetryInt: SYMMETRYINT[SYMMETRYINT_ONE_SIDED] is "ONE_SIDED".
   */
  public static final String[] SYMMETRYINT = {"SYMMETRIC", "ONE_SIDED"};
  public static final int SYMMETRYINT_SYMMETRIC = 0;
  public static final int SYMMETRYINT_ONE_SIDED = 1;

  private int orientationInt = ORIENTATIONINT_ALONG;
  private double gap = 0.0;
  private int symmetryInt = SYMMETRYINT_SYMMETRIC;
  private WeldChamfer[] weldChamfers;
  private Haz haz;

  // identification de l'objet
  private static int occNum;
  static { occNum = 0; }

  /**
   * Numbered from the static occNum counter and read only by toString. Being transient, it is left
   * out of any serialized form.
   */
  private transient int idNum;

  /**
   * Field initializers run before this body, including propertyChangeListeners declared further
   * down, so the support object already exists when the listener is added.
   */
  public BasicWeld() {
    idNum = ++occNum;
    DataChangedListener listener = new DataChangedListener();
    addPropertyChangeListener(listener);
  }

  /**
   * Set the value of orientationInt.
   * @param orientationInt Value to assign to orientationInt.
   */
  public void setOrientationInt(int orientationInt) {
    // Stored as given, with no range check and no property change fired. Callers are expected to
    // pass an ORIENTATIONINT_ constant.
    this.orientationInt = orientationInt;
  }

  /**
   * Get the value of orientationInt.
   * @return value of orientationInt.
   */
  public int getOrientationInt() {
    return this.orientationInt;
  }

  /**
   * Set the value of gap.
   * @param gap Value to assign to gap.
   */
  public void setGap(double gap) {
    this.gap = gap;
  }

  /**
   * Get the value of gap.
   * @return value of gap.
   */
  public double getGap() {
    return this.gap;
  }

  /**
   * Set the value of symmetryInt.
   * @param symmetryInt Value to assign to symmetryInt.
   */
  public void setSymmetryInt(int symmetryInt) {
    this.symmetryInt = symmetryInt;
  }

  /**
   * Get the value of symmetryInt.
   * @return value of symmetryInt.
   */
  public int getSymmetryInt() {
    return this.symmetryInt;
  }

  /**
   * Set the value of weldChamfers.
   * @param weldChamfers Value to assign to weldChamfers.
   */
  public void setWeldChamfers(WeldChamfer[] weldChamfers) {
    // The caller's array is kept by reference, not copied, so later writes into it show up here.
    this.weldChamfers = weldChamfers;
  }

  /**
   * Get the value of weldChamfers.
   * @return value of weldChamfers.
   */
  public WeldChamfer[] getWeldChamfers() {
    return this.weldChamfers;
  }

  /**
   * Set the value of weldChamfers specified by an index.
   * @param weldChamfers Value to assign to this.weldChamfers[indx0].
   */
  public void setWeldChamfersAt(WeldChamfer weldChamfers,
                                int indx0) {
    // Replaces one slot only. The array never grows, so a null array or an index outside
    // 0..length-1 throws.
    this.weldChamfers[indx0] = weldChamfers;
  }

  /**
   * add a Value to weldChamfers . weldChamfers is considered to be Multiple
   * @param weldChamfers Value to add to weldChamfers .
   */
  public void addWeldChamfers(WeldChamfer weldChamfers) {
    // A null argument is appended as a null entry, not skipped.
    WeldChamfer[] wtab = {weldChamfers};
    addWeldChamfers(wtab);
  }

  /**
   * The total number of weldChamfers.
   */
  public int getWeldChamfersLength() {
    // A null array counts as zero entries.
    int ln = 0;
    if (this.weldChamfers != null) ln = this.weldChamfers.length;
    return ln;
  }

  /**
   * add an array to weldChamfers . weldChamfers is considered to be Multiple
   * @param weldChamfers Values to add to weldChamfers .
   */
  public void addWeldChamfers(WeldChamfer[] weldChamfers) {
    // Always builds a new array, so an array obtained earlier from getWeldChamfers keeps its old
    // contents. Example: 2 existing plus 3 added gives length 5, with the added ones at indices 2
    // to 4. A null argument throws NullPointerException.
    WeldChamfer[] oldweldChamfers = this.weldChamfers;
    WeldChamfer[] newweldChamfers;
    int indxdeb = 0;
    if (oldweldChamfers != null) {
      // preserve the old objects
      indxdeb = oldweldChamfers.length;
      newweldChamfers = new WeldChamfer[indxdeb + weldChamfers.length];
      System.arraycopy(oldweldChamfers, 0, newweldChamfers, 0, indxdeb);
      System.arraycopy(weldChamfers, 0, newweldChamfers, indxdeb,
                       weldChamfers.length);
    }
    else {
      // Copied even when there was nothing before, so the caller's array is never adopted.
      newweldChamfers = new WeldChamfer[weldChamfers.length];
      System.arraycopy(weldChamfers, 0, newweldChamfers, 0,
                       weldChamfers.length);
    }
    setWeldChamfers(newweldChamfers);
  }


  /**
   * Get the value of weldChamfers specified by an index.
   * weldChamfers is considered to be Multiple
   * @return the value of this.weldChamfers[indx0].
   */
  public WeldChamfer getWeldChamfers(int indx0) {
    return this.weldChamfers[indx0];
  }

  /**
   * remove a value of weldChamfers specified by an index.
   * weldChamfers is considered to be Multiple
   * @param indx number of the value in array
   */
  public void removeWeldChamfers(int indx) throws AppliError {
    WeldChamfer[] oldweldChamfers = this.weldChamfers;
    WeldChamfer[] newweldChamfers = null;
    if (oldweldChamfers != null) {
      // Only an index at or past the end is reported. The message counts from 1, so index 3 reads
      // as element 4.
      if (indx >= oldweldChamfers.length)
        throw new AppliError("l'élément n° " + (indx + 1) +
                             " n'existe pas");
      // Removing the only entry leaves weldChamfers null rather than an empty array. With a null
      // array the call does nothing for any index.
      if (oldweldChamfers.length > 1) {
        newweldChamfers = new WeldChamfer[oldweldChamfers.length - 1];
        // Example: with length 4 and indx 1, entry 0 is copied, then entries 2 and 3 go into slots
        // 1 and 2.
        if (indx > 0) {
          System.arraycopy(oldweldChamfers, 0, newweldChamfers, 0, indx);
        }
        if (indx < oldweldChamfers.length - 1) {
          System.arraycopy(oldweldChamfers, indx + 1, newweldChamfers,
                           indx, oldweldChamfers.length - indx - 1);
        }
      }
    }
    setWeldChamfers(newweldChamfers);
  }

  /**
   * Set the value of haz.
   * @param haz Value to assign to haz.
   */
  public void setHaz(Haz haz) {
    this.haz = haz;
  }

  /**
   * Get the value of haz.
   * @return value of haz.
   */
  public Haz getHaz() {
    return this.haz;
  }

  /**
   * Add will add PropertyChangeListener to bean
   * which will be notified of a specific property change.
   */
  protected transient PropertyChangeSupport propertyChangeListeners = new
      PropertyChangeSupport(this);

  public synchronized void addPropertyChangeListener(
      PropertyChangeListener listener) {
    propertyChangeListeners.addPropertyChangeListener(listener);
  }

  public synchronized void addPropertyChangeListener(String propName,
      PropertyChangeListener listener) {
    propertyChangeListeners.addPropertyChangeListener(propName, listener);
  }

  public synchronized void removePropertyChangeListener(
      PropertyChangeListener listener) {
    propertyChangeListeners.removePropertyChangeListener(listener);
  }

  public synchronized void removePropertyChangeListener(String propName,
      PropertyChangeListener listener) {
    propertyChangeListeners.removePropertyChangeListener(propName, listener);
  }

  /**
   * Checks for listeners
   */
  public synchronized boolean hasListeners(String propertyName) {
    return propertyChangeListeners.hasListeners(propertyName);
  }

  /**
   * Reports a bound property update to any registered listeners.
   * No event is fired if old and new are equal and non-null.
   * @param evt the event to fire
   */
  public void firePropertyChange(PropertyChangeEvent evt) {
    propertyChangeListeners.firePropertyChange(evt);
  }

  public void firePropertyChange(String propName, boolean oldValue,
                                 boolean newValue) {
    propertyChangeListeners.firePropertyChange(propName, oldValue, newValue);
  }

  public void firePropertyChange(String propName, int oldValue, int newValue) {
    propertyChangeListeners.firePropertyChange(propName, oldValue, newValue);
  }

  public void firePropertyChange(String propName, Object oldValue,
                                 Object newValue) {
    propertyChangeListeners.firePropertyChange(propName, oldValue, newValue);
  }

  /**
   * Add listeners which are able to object change request
   */
  protected transient VetoableChangeSupport vetoableChangeListeners = new
      VetoableChangeSupport(this);

  public synchronized void addVetoableChangeListener(
      VetoableChangeListener listener) {
    vetoableChangeListeners.addVetoableChangeListener(listener);
  }

  public synchronized void removeVetoableChangeListener(
      VetoableChangeListener listener) {
    vetoableChangeListeners.removeVetoableChangeListener(listener);
  }

  /**
   * Boxes the values. PropertyChangeSupport fires nothing when old and new are equal and non-null.
   */
  protected void doFirePropertyChange(String behaviourname, int oldValueInt,
                                      int newValueInt) {
    doFirePropertyChange(behaviourname,
                         new Integer(oldValueInt),
                         new Integer(newValueInt)
        );
  }

  protected void doFirePropertyChange(String behaviourname,
                                      boolean oldValueBoolean,
                                      boolean newValueBoolean) {
    doFirePropertyChange(behaviourname,
                         Boolean.valueOf(oldValueBoolean),
                         Boolean.valueOf(newValueBoolean)
        );
  }

  protected void doFirePropertyChange(String behaviourname, Object oldValueObj,
                                      Object newValueObj) {
    propertyChangeListeners.firePropertyChange(behaviourname,
                                               oldValueObj,
                                               newValueObj
        );
  }


  public Object clone() throws CloneNotSupportedException {
    try {
      BasicWeld leclone = (BasicWeld) super.clone();
      // the copy gets its own id and its own listeners
      leclone.idNum = ++occNum;
      // super.clone is shallow and would share the support objects, so the original's listeners
      // would receive the copy's events with the original as source. Listeners registered on the
      // original are not carried over.
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      // Each chamfer is cloned, so the copy shares no chamfer with the original. Null entries stay
      // null.
      if (this.weldChamfers != null) {
        leclone.weldChamfers = new WeldChamfer[this.weldChamfers.length];
        for (int i = 0; i < this.weldChamfers.length; i++) {
          if (this.weldChamfers[i] != null)
            leclone.weldChamfers[i] = (WeldChamfer) this.weldChamfers[i].clone();
        }
      }
      if (this.haz != null) {
        leclone.haz = (Haz) this.haz.clone();
      }
      return leclone;
    }
    catch (CloneNotSupportedException ce) {
      // The failure is logged through AppliError and then rethrown, so callers still see it.
      new AppliError(ce).processException();
      throw ce;
    }
  }

  /**
   * Arrays.hashCode hashes each chamfer, matching equals, which compares chamfers entry by entry.
   */
  public int hashCode() {
    // hash of the properties compared by equals
    return Objects.hash(Arrays.hashCode(this.weldChamfers), this.haz,
                        this.orientationInt, this.gap, this.symmetryInt);
  }

  public boolean equals(Object obj) {
    // test d'égalité des instances
    if (this == obj) return true;
    // test type attendu
    if (obj != null && (obj instanceof BasicWeld)) {
      // BasicWeld extends Object, which is not a DCloneable, so super.equals, an identity test, is
      // skipped here.
      if (DCloneable.class.isAssignableFrom(BasicWeld.class.getSuperclass())) {
        // test si l'ancetre a déclaré equals
        if (!super.equals(obj)) return false;
      }
      BasicWeld o = (BasicWeld) obj;
      // A null array and an empty array count as different.
      if (this.weldChamfers == null) {
        if (o.weldChamfers != null) return false;
      }
      else if (o.weldChamfers == null) {
        return false;
      }
      else if (this.weldChamfers.length != o.weldChamfers.length) {
        return false;
      }
      else {
        for (int i = 0; i < this.weldChamfers.length; i++) {
          if (this.weldChamfers[i] == null) {
            if (o.weldChamfers[i] != null) return false;
          }
          else if (!this.weldChamfers[i].equals(o.weldChamfers[i])) {
            return false;
          }
        }
      }
      if (this.haz == null) {
        if (o.haz != null) return false;
      }
      else if (!this.haz.equals(o.haz)) {
        return false;
      }
      if (this.orientationInt != o.orientationInt) return false;
      if (this.gap != o.gap) return false;
      if (this.symmetryInt != o.symmetryInt) return false;
      return true;
    }
    return false;
  }

  /**
   * Throws ClassCastException if objclone is not a BasicWeld. Chamfers are rebuilt from the
   * factory on every call, so this object never shares a chamfer with the source.
   */
  public void setEqualTo(Object objclone) {
    BasicWeld o = (BasicWeld) objclone;
    if (o.weldChamfers == null) setWeldChamfers(null);
    else {
      WeldChamfer[] newO = new WeldChamfer[o.weldChamfers.length];
      for (int i = 0; i < o.weldChamfers.length; i++) {
        if (o.weldChamfers[i] == null) continue;
        WeldChamfer c = CapturemodelFactory.createWeldChamfer();
        c.setEqualTo(o.weldChamfers[i]);
        newO[i] = c;
      }
      setWeldChamfers(newO);
    }
    // An existing haz is updated in place, keeping its identity for anyone holding it. A new one
    // is created only when this side had none.
    if (this.haz == null) {
      if (o.haz != null) {
        Haz c = CapturemodelFactory.createHaz();
        c.setEqualTo(o.haz);
        setHaz(c);
      }
    }
    else if (o.haz == null) setHaz(null);
    else this.haz.setEqualTo(o.haz);
    setOrientationInt(o.orientationInt);
    setGap(o.gap);
    setSymmetryInt(o.symmetryInt);
  }

  /**
   * Lists exactly the properties compared by equals. A new field must go here and into equals,
   * hashCode, clone and setEqualTo.
   */
  public boolean isEqualProperty(String propertyname) {
    if ("weldChamfers".equals(propertyname)) return true;
    if ("haz".equals(propertyname)) return true;
    if ("orientationInt".equals(propertyname)) return true;
    if ("gap".equals(propertyname)) return true;
    if ("symmetryInt".equals(propertyname)) return true;
    return false;
  }

  /**
   * The event goes to each non-null chamfer in array order, then to haz. The scalar fields take no
   * part.
   */
  public void xmlEvent(XmlEvent xev) {
    if (this.weldChamfers != null) {
      for (int i = 0; i < this.weldChamfers.length; i++) {
        if (this.weldChamfers[i] != null) {
          this.weldChamfers[i].xmlEvent(xev);
        }
      }
    }
    if (this.haz != null) {
      this.haz.xmlEvent(xev);
    }
  }

  public String toString() {
    // Built from idNum, not from the values, so two equal instances print differently.
    return this.getClass().getName() + '@' + Integer.toString(idNum);
  }

}
