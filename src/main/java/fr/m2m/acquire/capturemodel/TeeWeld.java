/*
 * Holds the chamfers and beads of a tee weld as two arrays, with helpers to read, write, append
 * and remove elements by index. Each append or removal builds a new array and swaps it into the
 * field, so an array already handed out by a getter is not changed by later adds or removes; the
 * setXxxAt methods, on the other hand, write into the current array in place. clone and setEqualTo
 * copy element by element and keep null slots, equals compares lengths and then elements in order,
 * and hashCode hashes the contents. Each instance takes a number from a static counter when
 * constructed or cloned, which toString shows.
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
import java.util.Arrays;
import java.util.Objects;

/**
 *  On trouve :
 *  <ul>
 *  <li>2 propriétés dont 2 sans élément simple à l'intérieur</li>
 *  </ul>
 *  WeldChamfer[] weldChamfers ; <p>
 *  WeldBead[] weldBeads ; 
 */
public class TeeWeld  implements fr.deli.java.lang.DCloneable, XmlEventListener
{


  public static final String DTD2JAVA_VERSION = "1.0";

  private WeldChamfer[] weldChamfers;

  private WeldBead[] weldBeads;



  public void setWeldChamfers(WeldChamfer[] value)
  {
    weldChamfers = value;
  }


  public WeldChamfer[] getWeldChamfers()
  {
    return weldChamfers;
  }


  public void setWeldChamfersAt(WeldChamfer w, int indx0)
  {
    // Writes into the existing array without growing it: with no array yet it throws
    // NullPointerException, and an index at or past the length throws
    // ArrayIndexOutOfBoundsException.
    weldChamfers[indx0] = w;
  }


  public void addWeldChamfers(WeldChamfer w)
  {
    // Wraps the single element in a one-element array so both add paths share the copying logic.
    WeldChamfer[] wtab = {w};
    addWeldChamfers(wtab);
  }


  public int getWeldChamfersLength()
  {
    // A null array counts as length 0, so callers can loop up to this value without checking for
    // null.
    int ln = 0;
    if(weldChamfers != null) {
      ln = weldChamfers.length;
    }
    return ln;
  }


  /**
   * Appends w after the current elements; for example, 2 existing chamfers plus 3 new ones give a
   * new array of 5, with the old ones at 0-1 and the new at 2-4. w itself must not be null, since
   * its length is read.
   */
  public void addWeldChamfers(WeldChamfer[] w)
  {
    WeldChamfer[] oldweldChamfers = weldChamfers;
    WeldChamfer[] newweldChamfers;
    int indxdeb = 0;
    if(oldweldChamfers != null) {
      indxdeb = oldweldChamfers.length;
      // The new array is sized for both parts, and the old elements go first so their indexes stay
      // unchanged.
      newweldChamfers = new WeldChamfer[indxdeb + w.length];
      System.arraycopy(oldweldChamfers, 0, newweldChamfers, 0, indxdeb);
      System.arraycopy(w, 0, newweldChamfers, indxdeb, w.length);
    } else {
      newweldChamfers = new WeldChamfer[w.length];
      System.arraycopy(w, 0, newweldChamfers, 0, w.length);
    }
    setWeldChamfers(newweldChamfers);
  }


  public WeldChamfer getWeldChamfers(int indx0)
  {
    return weldChamfers[indx0];
  }


  /**
   * indx counts from 0; when the field is null nothing is checked and the field stays null.
   */
  public void removeWeldChamfers(int indx) throws AppliError
  {
    WeldChamfer[] oldweldChamfers = weldChamfers;
    WeldChamfer[] newweldChamfers = null;
    if(oldweldChamfers != null) {
      // Only an index past the end is rejected; the message counts from 1, so indx 5 reads as
      // element 6.
      if(indx >= oldweldChamfers.length) {
        throw new AppliError("l'élément n° " + (indx + 1) + " n'existe pas");
      } else if(oldweldChamfers.length > 1) {
        newweldChamfers = new WeldChamfer[oldweldChamfers.length - 1];
        // Example: removing indx 1 from 4 elements makes an array of 3, copies element 0 here,
        // then copies elements 2-3 into slots 1-2 below.
        if(indx > 0) {
          System.arraycopy(oldweldChamfers, 0, newweldChamfers, 0, indx);
        }
        // Skipped when the last element is removed, since nothing follows it.
        if(indx < (oldweldChamfers.length - 1)) {
          System.arraycopy(oldweldChamfers, indx + 1, newweldChamfers, indx
                   , oldweldChamfers.length - indx - 1);
        }
      }
    }
    setWeldChamfers(newweldChamfers);
  }


  public void setWeldBeads(WeldBead[] value)
  {
    weldBeads = value;
  }


  public WeldBead[] getWeldBeads()
  {
    return weldBeads;
  }


  public void setWeldBeadsAt(WeldBead w, int indx0)
  {
    // Writes into the current bead array in place, with the same null and bounds behaviour as
    // setWeldChamfersAt.
    weldBeads[indx0] = w;
  }


  public void addWeldBeads(WeldBead w)
  {
    // Wraps the bead in a one-element array and reuses the array form of add.
    WeldBead[] wtab = {w};
    addWeldBeads(wtab);
  }


  public int getWeldBeadsLength()
  {
    int ln = 0;
    if(weldBeads != null) {
      ln = weldBeads.length;
    }
    return ln;
  }


  /**
   * Appends the beads after the existing ones in a freshly sized array, keeping old indexes; w
   * must not be null.
   */
  public void addWeldBeads(WeldBead[] w)
  {
    WeldBead[] oldweldBeads = weldBeads;
    WeldBead[] newweldBeads;
    int indxdeb = 0;
    if(oldweldBeads != null) {
      indxdeb = oldweldBeads.length;
      newweldBeads = new WeldBead[indxdeb + w.length];
      System.arraycopy(oldweldBeads, 0, newweldBeads, 0, indxdeb);
      System.arraycopy(w, 0, newweldBeads, indxdeb, w.length);
    } else {
      newweldBeads = new WeldBead[w.length];
      System.arraycopy(w, 0, newweldBeads, 0, w.length);
    }
    setWeldBeads(newweldBeads);
  }


  public WeldBead getWeldBeads(int indx0)
  {
    return weldBeads[indx0];
  }


  /**
   * Same removal rules as for chamfers: null stays null, an index past the end raises AppliError,
   * and removing the only bead leaves the field null.
   */
  public void removeWeldBeads(int indx) throws AppliError
  {
    WeldBead[] oldweldBeads = weldBeads;
    WeldBead[] newweldBeads = null;
    if(oldweldBeads != null) {
      if(indx >= oldweldBeads.length) {
        throw new AppliError("l'élément n° " + (indx + 1) + " n'existe pas");
      } else if(oldweldBeads.length > 1) {
        newweldBeads = new WeldBead[oldweldBeads.length - 1];
        if(indx > 0) {
          System.arraycopy(oldweldBeads, 0, newweldBeads, 0, indx);
        }
        if(indx < (oldweldBeads.length - 1)) {
          System.arraycopy(oldweldBeads, indx + 1, newweldBeads, indx
                   , oldweldBeads.length - indx - 1);
        }
      }
    }
    setWeldBeads(newweldBeads);
  }



  /**
   * Transient and recreated in clone so a copy never shares listener lists with its original.
   */
  protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

  protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

  
  public synchronized void addPropertyChangeListener(PropertyChangeListener l)
  {
    propertyChangeListeners.addPropertyChangeListener(l);
  }

  
  public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l)
  {
    propertyChangeListeners.addPropertyChangeListener(propertyName, l);
  }

  
  public synchronized void removePropertyChangeListener(PropertyChangeListener l)
  {
    propertyChangeListeners.removePropertyChangeListener(l);
  }

  
  public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener l)
  {
    propertyChangeListeners.removePropertyChangeListener(propertyName, l);
  }

  
  public synchronized boolean hasListeners(String propertyName)
  {
    return propertyChangeListeners.hasListeners(propertyName);
  }

  
  public void firePropertyChange(PropertyChangeEvent evt)
  {
    propertyChangeListeners.firePropertyChange(evt);
  }

  
  public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
  {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  
  public void firePropertyChange(String propertyName, int oldValue, int newValue)
  {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  
  public synchronized void addVetoableChangeListener(VetoableChangeListener l)
  {
    vetoableChangeListeners.addVetoableChangeListener(l);
  }


  public synchronized void removeVetoableChangeListener(VetoableChangeListener l)
  {
    vetoableChangeListeners.removeVetoableChangeListener(l);
  }


  protected void doFirePropertyChange(String propertyName, int oldValue, int newValue)
  {
    doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
  }


  protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue)
  {
    doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
  }

  protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }


  public Object clone() throws java.lang.CloneNotSupportedException
  {
    try {
      // The field copy shares both arrays with the original; they are replaced below with new
      // arrays of cloned elements.
      TeeWeld leclone = (TeeWeld)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());

      if(weldChamfers != null) {
        // Same length as the source, and null slots stay null, so indexes line up between original
        // and copy.
        leclone.weldChamfers = new WeldChamfer[weldChamfers.length];
        for(int i = 0; i < weldChamfers.length; i++) {
          if(weldChamfers[i] != null) {
            leclone.weldChamfers[i] = (WeldChamfer)weldChamfers[i].clone();
          }
        }
      }

      if(weldBeads != null) {
        leclone.weldBeads = new WeldBead[weldBeads.length];
        for(int i = 0; i < weldBeads.length; i++) {
          if(weldBeads[i] != null) {
            leclone.weldBeads[i] = (WeldBead)weldBeads[i].clone();
          }
        }
      }

      return leclone;
    } catch (java.lang.CloneNotSupportedException ce) {
      // The failure is reported through AppliError and then rethrown unchanged to the caller.
      new AppliError(ce).processException();
      throw ce;
    }
  }


  public int hashCode()
  {
    // Hashes array contents rather than identity, to match the element-by-element equals; a null
    // array hashes as 0 and an empty one as 1, just as equals keeps null and empty apart.
    return Objects.hash(Arrays.hashCode(weldChamfers), Arrays.hashCode(weldBeads));
  }


  public boolean equals(Object obj)
  {
    if(this == obj) {
      return true;
    }
    if(obj == null || !(obj instanceof TeeWeld)) {
      return false;
    }
    // super.equals is consulted only when the superclass also implements DCloneable, so that
    // inherited state takes part.
    if(fr.deli.java.lang.DCloneable.class.isAssignableFrom(TeeWeld.class.getSuperclass()) && !super.equals(obj)) {
      return false;
    }
    TeeWeld o = (TeeWeld)obj;
    // A null array equals only a null array, so a null array and an empty one count as different.
    if(weldChamfers == null) {
      if(o.weldChamfers != null) {
        return false;
      }
    } else {
      if(o.weldChamfers == null) {
        return false;
      }
      // Arrays of different lengths are unequal before any element is compared.
      if(weldChamfers.length != o.weldChamfers.length) {
        return false;
      }
      for(int i = 0; i < weldChamfers.length; i++) {
        // Slots are compared by position: both null match, and otherwise the element's own equals
        // decides, so order matters.
        if(weldChamfers[i] == null) {
          if(o.weldChamfers[i] != null) {
            return false;
          }
        } else if(!weldChamfers[i].equals(o.weldChamfers[i])) {
            return false;
        }
      }
    }
    if(weldBeads == null) {
      if(o.weldBeads != null) {
        return false;
      }
    } else {
      if(o.weldBeads == null) {
        return false;
      }
      if(weldBeads.length != o.weldBeads.length) {
        return false;
      }
      for(int i = 0; i < weldBeads.length; i++) {
        if(weldBeads[i] == null) {
          if(o.weldBeads[i] != null) {
            return false;
          }
        } else if(!weldBeads[i].equals(o.weldBeads[i])) {
            return false;
        }
      }
    }

    return true;
  }


  public void setEqualTo(Object objclone)
  {
    // A non-TeeWeld argument throws ClassCastException here.
    TeeWeld o = (TeeWeld)objclone;
    // Each array is always replaced by a new one, never updated in place: every non-null source
    // element is copied into a fresh factory-made object, and null slots stay null at the same
    // index.
    if(o.weldChamfers == null) {
      setWeldChamfers(null);
    } else {
      WeldChamfer[] newO = new WeldChamfer[o.weldChamfers.length];
      for(int i = 0; i < o.weldChamfers.length; i++) {
        if(o.weldChamfers[i] == null) {
          // The slot is left null so later elements keep their positions.
          continue;
        }
        WeldChamfer c = CapturemodelFactory.createWeldChamfer();
        c.setEqualTo(o.weldChamfers[i]);
        newO[i] = c;
      }
      setWeldChamfers(newO);
    }
    if(o.weldBeads == null) {
      setWeldBeads(null);
    } else {
      WeldBead[] newO = new WeldBead[o.weldBeads.length];
      for(int i = 0; i < o.weldBeads.length; i++) {
        if(o.weldBeads[i] == null) {
          continue;
        }
        WeldBead c = CapturemodelFactory.createWeldBead();
        c.setEqualTo(o.weldBeads[i]);
        newO[i] = c;
      }
      setWeldBeads(newO);
    }
  }


  public boolean isEqualProperty(String propertyname)
  {
    if("weldChamfers".equals(propertyname)) {return true;}
    if("weldBeads".equals(propertyname)) {return true;}
    return false;
  }

  /**
   * Shared by every TeeWeld and bumped on each construction and clone, starting from 1.
   */
  private static int occNum = 0;

  /**
   * Used only by toString and left out of equals and hashCode.
   */
  private transient int idNum;

  /**
   * Listeners pour detecter un changement de valeur d'une propriete
   */
  public TeeWeld()
  {
    // Pour identifier l'occurence dans un toString
    idNum = ++occNum;
    // Pour la gestion d'une inconsistance de maniere automatique
    DataChangedListener listener = new DataChangedListener();
    // Every new instance starts with exactly one DataChangedListener attached.
    addPropertyChangeListener(listener);
  }


  /**
  * Gestion des listeners XmlEvent
  */
  public void xmlEvent(XmlEvent xev) {
    // Forwards the event to every non-null element, all chamfers first in index order and then all
    // beads; null arrays and null slots are skipped.
    if(weldChamfers != null) {
      for(int i = 0; i < weldChamfers.length; i++) {
        if(weldChamfers[i] != null) {
          weldChamfers[i].xmlEvent(xev);
        }
      }
    }

    if(weldBeads != null) {
      for(int i = 0; i < weldBeads.length; i++) {
        if(weldBeads[i] != null) {
          weldBeads[i].xmlEvent(xev);
        }
      }
    }

  }


  /**
   * Methode par defaut, affichant le nom de la classe et un numero d'occurence
   */
  public String toString()
  {
    // Information par defaut
    return this.getClass().getName() + '@' + Integer.toString(idNum);
  }



}
