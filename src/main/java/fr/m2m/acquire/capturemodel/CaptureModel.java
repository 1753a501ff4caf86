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
 * <p>Title: CaptureModel</p>
 * <p>Description: description de l'acquisition des données</p>
 */
public class CaptureModel implements DCloneable, XmlEventListener {
  // control version from dtd2java
  public static final String DTD2JAVA_VERSION = "1.0";

  /**
   * Each of these is compared, hashed, cloned, copied by setEqualTo and passed XML events. Keep
   * all of those methods in step with this list.
   */
  private Specimen specimen;
  private Transducer[] transducers;
  private SalvoSweep[] salvoSweeps;

  // identification de l'objet
  private static int occNum;
  static { occNum = 0; }

  /**
   * Per-instance number from occNum, read only by toString. Being transient, it is left out of any
   * serialized form.
   */
  private transient int idNum;

  /**
   * The propertyChangeListeners initializer runs before this body even though it is declared
   * below, so the support object is ready when the listener is added.
   */
  public CaptureModel() {
    idNum = ++occNum;
    DataChangedListener listener = new DataChangedListener();
    addPropertyChangeListener(listener);
  }

  /**
   * Set the value of specimen.
   * @param specimen Value to assign to specimen.
   */
  public void setSpecimen(Specimen specimen) {
    this.specimen = specimen;
  }

  /**
   * Get the value of specimen.
   * @return value of specimen.
   */
  public Specimen getSpecimen() {
    return this.specimen;
  }

  /**
   * Set the value of transducers.
   * @param transducers Value to assign to transducers.
   */
  public void setTransducers(Transducer[] transducers) {
    // Kept by reference. The array is not copied, so changes the caller makes to it afterwards are
    // seen here.
    this.transducers = transducers;
  }

  /**
   * Get the value of transducers.
   * @return value of transducers.
   */
  public Transducer[] getTransducers() {
    return this.transducers;
  }

  /**
   * Set the value of transducers specified by an index.
   * @param transducers Value to assign to this.transducers[indx0].
   */
  public void setTransducersAt(Transducer transducers,
                               int indx0) {
    // Writes one existing slot. Throws if transducers is null or indx is outside 0..length-1.
    this.transducers[indx0] = transducers;
  }

  /**
   * add a Value to transducers . transducers is considered to be Multiple
   * @param transducers Value to add to transducers .
   */
  public void addTransducers(Transducer transducers) {
    // Wrapped in a one-element array, so a null transducer becomes a null entry.
    Transducer[] ttab = {transducers};
    addTransducers(ttab);
  }

  /**
   * The total number of transducers.
   */
  public int getTransducersLength() {
    // A null array is reported as zero.
    int ln = 0;
    if (this.transducers != null) ln = this.transducers.length;
    return ln;
  }

  /**
   * add an array to transducers . transducers is considered to be Multiple
   * @param transducers Values to add to transducers .
   */
  public void addTransducers(Transducer[] transducers) {
    // A new array replaces the old one, leaving arrays already handed out by getTransducers
    // untouched. Example: 1 existing plus 2 added gives length 3, with the added ones at 1 and 2.
    // Passing null throws NullPointerException.
    Transducer[] oldtransducers = this.transducers;
    Transducer[] newtransducers;
    int indxdeb = 0;
    if (oldtransducers != null) {
      // preserve the old objects
      indxdeb = oldtransducers.length;
      newtransducers = new Transducer[indxdeb + transducers.length];
      System.arraycopy(oldtransducers, 0, newtransducers, 0, indxdeb);
      System.arraycopy(transducers, 0, newtransducers, indxdeb,
                       transducers.length);
    }
    else {
      // Copied rather than adopted, so the argument array stays separate from this object.
      newtransducers = new Transducer[transducers.length];
      System.arraycopy(transducers, 0, newtransducers, 0,
                       transducers.length);
    }
    setTransducers(newtransducers);
  }


  /**
   * Get the value of transducers specified by an index.
   * transducers is considered to be Multiple
   * @return the value of this.transducers[indx0].
   */
  public Transducer getTransducers(int indx0) {
    return this.transducers[indx0];
  }

  /**
   * remove a value of transducers specified by an index.
   * transducers is considered to be Multiple
   * @param indx number of the value in array
   */
  public void removeTransducers(int indx) throws AppliError {
    Transducer[] oldtransducers = this.transducers;
    Transducer[] newtransducers = null;
    if (oldtransducers != null) {
      // Only an index at or past the end raises AppliError. The message gives the 1-based
      // position.
      if (indx >= oldtransducers.length)
        throw new AppliError("l'élément n° " + (indx + 1) +
                             " n'existe pas");
      // Removing the last remaining transducer sets the array to null, not to an empty array. A
      // null array is left null whatever the index.
      if (oldtransducers.length > 1) {
        newtransducers = new Transducer[oldtransducers.length - 1];
        // Example: with length 3 and indx 2, entries 0 and 1 are copied. The second copy is
        // skipped because nothing follows.
        if (indx > 0) {
          System.arraycopy(oldtransducers, 0, newtransducers, 0, indx);
        }
        if (indx < oldtransducers.length - 1) {
          System.arraycopy(oldtransducers, indx + 1, newtransducers,
                           indx, oldtransducers.length - indx - 1);
        }
      }
    }
    setTransducers(newtransducers);
  }

  /**
   * Set the value of salvoSweeps.
   * @param salvoSweeps Value to assign to salvoSweeps.
   */
  public void setSalvoSweeps(SalvoSweep[] salvoSweeps) {
    // Kept by reference, like setTransducers.
    this.salvoSweeps = salvoSweeps;
  }

  /**
   * Get the value of salvoSweeps.
   * @return value of salvoSweeps.
   */
  public SalvoSweep[] getSalvoSweeps() {
    return this.salvoSweeps;
  }

  /**
   * Set the value of salvoSweeps specified by an index.
   * @param salvoSweeps Value to assign to this.salvoSweeps[indx0].
   */
  public void setSalvoSweepsAt(SalvoSweep salvoSweeps,
                               int indx0) {
    // Replaces one slot and never grows the array. A null array or an out-of-range index throws.
    this.salvoSweeps[indx0] = salvoSweeps;
  }

  /**
   * add a Value to salvoSweeps . salvoSweeps is considered to be Multiple
   * @param salvoSweeps Value to add to salvoSweeps .
   */
  public void addSalvoSweeps(SalvoSweep salvoSweeps) {
    SalvoSweep[] stab = {salvoSweeps};
    addSalvoSweeps(stab);
  }

  /**
   * The total number of salvoSweeps.
   */
  public int getSalvoSweepsLength() {
    int ln = 0;
    if (this.salvoSweeps != null) ln = this.salvoSweeps.length;
    return ln;
  }

  /**
   * add an array to salvoSweeps . salvoSweeps is considered to be Multiple
   * @param salvoSweeps Values to add to salvoSweeps .
   */
  public void addSalvoSweeps(SalvoSweep[] salvoSweeps) {
    // Same growth as addTransducers: a new array on each call, with the old contents first.
    SalvoSweep[] oldsalvoSweeps = this.salvoSweeps;
    SalvoSweep[] newsalvoSweeps;
    int indxdeb = 0;
    if (oldsalvoSweeps != null) {
      // preserve the old objects
      indxdeb = oldsalvoSweeps.length;
      newsalvoSweeps = new SalvoSweep[indxdeb + salvoSweeps.length];
      System.arraycopy(oldsalvoSweeps, 0, newsalvoSweeps, 0, indxdeb);
      System.arraycopy(salvoSweeps, 0, newsalvoSweeps, indxdeb,
                       salvoSweeps.length);
    }
    else {
      newsalvoSweeps = new SalvoSweep[salvoSweeps.length];
      System.arraycopy(salvoSweeps, 0, newsalvoSweeps, 0,
                       salvoSweeps.length);
    }
    setSalvoSweeps(newsalvoSweeps);
  }


  /**
   * Get the value of salvoSweeps specified by an index.
   * salvoSweeps is considered to be Multiple
   * @return the value of this.salvoSweeps[indx0].
   */
  public SalvoSweep getSalvoSweeps(int indx0) {
    return this.salvoSweeps[indx0];
  }

  /**
   * remove a value of salvoSweeps specified by an index.
   * salvoSweeps is considered to be Multiple
   * @param indx number of the value in array
   */
  public void removeSalvoSweeps(int indx) throws AppliError {
    SalvoSweep[] oldsalvoSweeps = this.salvoSweeps;
    SalvoSweep[] newsalvoSweeps = null;
    if (oldsalvoSweeps != null) {
      // The same end-of-array check as removeTransducers, with a 1-based position in the message.
      if (indx >= oldsalvoSweeps.length)
        throw new AppliError("l'élément n° " + (indx + 1) +
                             " n'existe pas");
      // A single remaining sweep, once removed, leaves salvoSweeps null.
      if (oldsalvoSweeps.length > 1) {
        newsalvoSweeps = new SalvoSweep[oldsalvoSweeps.length - 1];
        if (indx > 0) {
          System.arraycopy(oldsalvoSweeps, 0, newsalvoSweeps, 0, indx);
        }
        if (indx < oldsalvoSweeps.length - 1) {
          System.arraycopy(oldsalvoSweeps, indx + 1, newsalvoSweeps,
                           indx, oldsalvoSweeps.length - indx - 1);
        }
      }
    }
    setSalvoSweeps(newsalvoSweeps);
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
   * Boxing lets the Object overload decide. Equal non-null values fire nothing.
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
      CaptureModel leclone = (CaptureModel) super.clone();
      // the copy gets its own id and its own listeners
      leclone.idNum = ++occNum;
      // The shallow copy would otherwise share these support objects, routing the copy's events to
      // the original's listeners with the original as source.
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      // Specimen and every array entry are cloned, so the copy owns all its children. Null entries
      // stay null.
      if (this.specimen != null) {
        leclone.specimen = (Specimen) this.specimen.clone();
      }
      if (this.transducers != null) {
        leclone.transducers = new Transducer[this.transducers.length];
        for (int i = 0; i < this.transducers.length; i++) {
          if (this.transducers[i] != null)
            leclone.transducers[i] = (Transducer) this.transducers[i].clone();
        }
      }
      if (this.salvoSweeps != null) {
        leclone.salvoSweeps = new SalvoSweep[this.salvoSweeps.length];
        for (int i = 0; i < this.salvoSweeps.length; i++) {
          if (this.salvoSweeps[i] != null)
            leclone.salvoSweeps[i] = (SalvoSweep) this.salvoSweeps[i].clone();
        }
      }
      return leclone;
    }
    catch (CloneNotSupportedException ce) {
      // Logged through AppliError, then rethrown so the caller still sees the failure.
      new AppliError(ce).processException();
      throw ce;
    }
  }

  /**
   * Arrays.hashCode works entry by entry, in line with the element-wise comparison in equals.
   */
  public int hashCode() {
    // hash of the properties compared by equals
    return Objects.hash(this.specimen, Arrays.hashCode(this.transducers), Arrays.hashCode(this.salvoSweeps));
  }

  public boolean equals(Object obj) {
    // test d'égalité des instances
    if (this == obj) return true;
    // test type attendu
    if (obj != null && (obj instanceof CaptureModel)) {
      // CaptureModel extends Object, so this test is false and super.equals is not called.
      if (DCloneable.class.isAssignableFrom(CaptureModel.class.getSuperclass())) {
        // test si l'ancetre a déclaré equals
        if (!super.equals(obj)) return false;
      }
      CaptureModel o = (CaptureModel) obj;
      if (this.specimen == null) {
        if (o.specimen != null) return false;
      }
      else if (!this.specimen.equals(o.specimen)) {
        return false;
      }
      // A null array and an empty array are not equal.
      if (this.transducers == null) {
        if (o.transducers != null) return false;
      }
      else if (o.transducers == null) {
        return false;
      }
      else if (this.transducers.length != o.transducers.length) {
        return false;
      }
      else {
        for (int i = 0; i < this.transducers.length; i++) {
          if (this.transducers[i] == null) {
            if (o.transducers[i] != null) return false;
          }
          else if (!this.transducers[i].equals(o.transducers[i])) {
            return false;
          }
        }
      }
      if (this.salvoSweeps == null) {
        if (o.salvoSweeps != null) return false;
      }
      else if (o.salvoSweeps == null) {
        return false;
      }
      else if (this.salvoSweeps.length != o.salvoSweeps.length) {
        return false;
      }
      else {
        for (int i = 0; i < this.salvoSweeps.length; i++) {
          if (this.salvoSweeps[i] == null) {
            if (o.salvoSweeps[i] != null) return false;
          }
          else if (!this.salvoSweeps[i].equals(o.salvoSweeps[i])) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Throws ClassCastException for anything but a CaptureModel. An existing specimen is updated in
   * place and keeps its identity. A new one is made only when this side had none.
   */
  public void setEqualTo(Object objclone) {
    CaptureModel o = (CaptureModel) objclone;
    if (this.specimen == null) {
      if (o.specimen != null) {
        Specimen c = CapturemodelFactory.createSpecimen();
        c.setEqualTo(o.specimen);
        setSpecimen(c);
      }
    }
    else if (o.specimen == null) setSpecimen(null);
    else this.specimen.setEqualTo(o.specimen);
    // Rebuilt from the factory each time, so existing transducer objects are replaced, not
    // updated. Null entries stay null.
    if (o.transducers == null) setTransducers(null);
    else {
      Transducer[] newO = new Transducer[o.transducers.length];
      for (int i = 0; i < o.transducers.length; i++) {
        if (o.transducers[i] == null) continue;
        Transducer c = CapturemodelFactory.createTransducer();
        c.setEqualTo(o.transducers[i]);
        newO[i] = c;
      }
      setTransducers(newO);
    }
    if (o.salvoSweeps == null) setSalvoSweeps(null);
    else {
      SalvoSweep[] newO = new SalvoSweep[o.salvoSweeps.length];
      for (int i = 0; i < o.salvoSweeps.length; i++) {
        if (o.salvoSweeps[i] == null) continue;
        SalvoSweep c = CapturemodelFactory.createSalvoSweep();
        c.setEqualTo(o.salvoSweeps[i]);
        newO[i] = c;
      }
      setSalvoSweeps(newO);
    }
  }

  /**
   * Matches the properties compared by equals and must change with it.
   */
  public boolean isEqualProperty(String propertyname) {
    if ("specimen".equals(propertyname)) return true;
    if ("transducers".equals(propertyname)) return true;
    if ("salvoSweeps".equals(propertyname)) return true;
    return false;
  }

  /**
   * Forwarded in a fixed order: specimen, then each transducer, then each sweep. Null parts are
   * skipped.
   */
  public void xmlEvent(XmlEvent xev) {
    if (this.specimen != null) {
      this.specimen.xmlEvent(xev);
    }
    if (this.transducers != null) {
      for (int i = 0; i < this.transducers.length; i++) {
        if (this.transducers[i] != null) {
          this.transducers[i].xmlEvent(xev);
        }
      }
    }
    if (this.salvoSweeps != null) {
      for (int i = 0; i < this.salvoSweeps.length; i++) {
        if (this.salvoSweeps[i] != null) {
          this.salvoSweeps[i].xmlEvent(xev);
        }
      }
    }
  }

  public String toString() {
    // Uses idNum, so two equal models print differently.
    return this.getClass().getName() + '@' + Integer.toString(idNum);
  }

}
