/*
 * Models a specimen as a name plus geometry, weld and material parts, and offers three ways to
 * relate two specimens: clone makes a deep copy with its own number and listeners, setEqualTo
 * copies another specimen's state into this one in place, and equals with hashCode compare all
 * four properties. Each instance takes a number from a static counter when constructed or cloned,
 * and toString shows it. XML events are passed down to whichever parts are present. The setters
 * only assign fields; change events go out only when a caller uses the fire methods.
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

/**
 *  On trouve :
 *  <ul>
 *  <li>4 propriétés</li>
 *  </ul>
 *  String name ; <p>
 *  Geometry geometry ; <p>
 *  Weld weld ; <p>
 *  Material material ; 
 */
public class Specimen  implements fr.deli.java.lang.DCloneable, XmlEventListener
{


  public static final String DTD2JAVA_VERSION = "1.0";

  private String name;

  private Geometry geometry;

  private Weld weld;

  private Material material;



  public void setName(String value)
  {
    name = value;
  }


  public String getName()
  {
    return name;
  }


  public void setGeometry(Geometry value)
  {
    geometry = value;
  }


  public Geometry getGeometry()
  {
    return geometry;
  }


  public void setWeld(Weld value)
  {
    weld = value;
  }


  public Weld getWeld()
  {
    return weld;
  }


  public void setMaterial(Material value)
  {
    material = value;
  }


  public Material getMaterial()
  {
    return material;
  }



  /**
   * Transient and rebuilt in clone, because the field copy made by super.clone would otherwise
   * leave the copy sharing the original's listener lists.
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
    // Boxes the ints and goes through the Object overload, so every doFirePropertyChange variant
    // reaches listeners the same way.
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
      // super.clone copies every field by reference, including the listener supports and the child
      // parts; the steps below replace those that must not be shared.
      Specimen leclone = (Specimen)super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      // Binding the new support to the copy makes events name the copy as source and keeps them
      // away from the original's listeners.
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      // clone does not run the constructor, so the DataChangedListener it would install is added
      // here by hand.
      leclone.addPropertyChangeListener(new DataChangedListener());

      // A null part is already null in the copy after super.clone, so only present parts are
      // cloned.
      if(geometry != null) {
        leclone.geometry = (Geometry)geometry.clone();
      }

      if(weld != null) {
        leclone.weld = (Weld)weld.clone();
      }

      if(material != null) {
        leclone.material = (Material)material.clone();
      }

      return leclone;
    } catch (java.lang.CloneNotSupportedException ce) {
      // The failure is reported through AppliError and then rethrown, so the caller still receives
      // the same exception.
      new AppliError(ce).processException();
      throw ce;
    }
  }


  public int hashCode()
  {
    // Hashes the same four fields that equals compares, so equal specimens get equal hashes;
    // Objects.hash counts a null field as 0.
    return Objects.hash(geometry, weld, material, name);
  }


  public boolean equals(Object obj)
  {
    if(this == obj) {
      return true;
    }
    if(obj == null || !(obj instanceof Specimen)) {
      return false;
    }
    // super.equals is consulted only when the superclass also implements DCloneable, so that
    // inherited properties take part; Object.equals would otherwise reject every distinct
    // instance.
    if(fr.deli.java.lang.DCloneable.class.isAssignableFrom(Specimen.class.getSuperclass()) && !super.equals(obj)) {
      return false;
    }
    Specimen o = (Specimen)obj;
    // Null-safe comparison: two null parts match, a null and a non-null part do not, and otherwise
    // the part's own equals decides.
    if(geometry == null) {
      if(o.geometry != null) {
        return false;
      }
    } else if(!geometry.equals(o.geometry)) {
        return false;
    }
    if(weld == null) {
      if(o.weld != null) {
        return false;
      }
    } else if(!weld.equals(o.weld)) {
        return false;
    }
    if(material == null) {
      if(o.material != null) {
        return false;
      }
    } else if(!material.equals(o.material)) {
        return false;
    }
    if(name == null) {
      if(o.name != null) {
        return false;
      }
    } else if(!name.equals(o.name)) {
        return false;
    }

    return true;
  }


  public void setEqualTo(Object objclone)
  {
    // A non-Specimen argument throws ClassCastException here, and a null one throws
    // NullPointerException at the first field access.
    Specimen o = (Specimen)objclone;
    // Three cases: if only the source has a part, a new one is made by the factory and filled; if
    // only this one has it, it is dropped; if both do, ours is updated in place, so references to
    // it held elsewhere see the new values.
    if(geometry == null) {
      if(o.geometry != null) {
        Geometry c = CapturemodelFactory.createGeometry();
        c.setEqualTo(o.geometry);
        setGeometry(c);
      }
    } else if(o.geometry == null) {
        setGeometry(null);
    } else { 
        geometry.setEqualTo(o.geometry);
    }
    if(weld == null) {
      if(o.weld != null) {
        Weld c = CapturemodelFactory.createWeld();
        c.setEqualTo(o.weld);
        setWeld(c);
      }
    } else if(o.weld == null) {
        setWeld(null);
    } else { 
        weld.setEqualTo(o.weld);
    }
    if(material == null) {
      if(o.material != null) {
        Material c = CapturemodelFactory.createMaterial();
        c.setEqualTo(o.material);
        setMaterial(c);
      }
    } else if(o.material == null) {
        setMaterial(null);
    } else { 
        material.setEqualTo(o.material);
    }
    // The name is a String, so the source's reference is taken directly.
    setName(o.name);
  }


  public boolean isEqualProperty(String propertyname)
  {
    // Lists the property names that take part in equality; any other name, null included, gives
    // false.
    if("geometry".equals(propertyname)) {return true;}
    if("weld".equals(propertyname)) {return true;}
    if("material".equals(propertyname)) {return true;}
    if("name".equals(propertyname)) {return true;}
    return false;
  }

  /**
   * Shared by every Specimen and bumped on each construction and clone, so the first instance gets
   * 1, the next 2, and so on.
   */
  private static int occNum = 0;

  /**
   * Left out of equals and hashCode, so two specimens with different numbers can still be equal.
   */
  private transient int idNum;

  /**
   * Listeners pour detecter un changement de valeur d'une propriete
   */
  public Specimen()
  {
    // Pour identifier l'occurence dans un toString
    idNum = ++occNum;
    // Pour la gestion d'une inconsistance de maniere automatique
    DataChangedListener listener = new DataChangedListener();
    // Every new specimen starts with exactly one DataChangedListener attached.
    addPropertyChangeListener(listener);
  }


  /**
  * Gestion des listeners XmlEvent
  */
  public void xmlEvent(XmlEvent xev) {
    // Passes the event to the present parts in a fixed order (geometry, weld, then material) and
    // skips absent ones.
    if(geometry != null) {
      geometry.xmlEvent(xev);
    }

    if(weld != null) {
      weld.xmlEvent(xev);
    }

    if(material != null) {
      material.xmlEvent(xev);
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
