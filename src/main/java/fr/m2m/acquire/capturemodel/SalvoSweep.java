/*
 * Holds one salvo sweep setting as a mutable bean. It has three int codes chosen from the constant
 * tables below and up to six child objects: one per sweep kind, plus focusing and TOFD settings,
 * each of which may be null. Setters store values directly, while a PropertyChangeSupport, seeded
 * with a DataChangedListener in the constructor and again in clone, carries events that callers
 * fire through the firePropertyChange methods. Both clone and setEqualTo copy the children rather
 * than share them, equals and hashCode cover the same nine properties that isEqualProperty names,
 * and xmlEvent passes each XML event down to every child that is present.
 */
package fr.m2m.acquire.capturemodel;

import fr.deli.application.etat.DataChangedListener;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Objects;

public class SalvoSweep implements fr.deli.java.lang.DCloneable,XmlEventListener {

public static final String DTD2JAVA_VERSION
                           = "1.0";

/**
 * Names for the modeTFM codes, indexed by the MODETFM_ constants that follow; for example
 * MODETFM[MODETFM_LT] is MODETFM[3], the string "LT".
 */
public static final String[] MODETFM
                           = { "UNDEF", "LL", "TT", "LT", "TL",
                               "LLL", "TTT", "LLLL", "TTTT", "TLT",
                               "TLL", "LTT"
                             };
public static final int     MODETFM_UNDEF = 0;
public static final int     MODETFM_LL = 1;
public static final int     MODETFM_TT = 2;
public static final int     MODETFM_LT = 3;
public static final int     MODETFM_TL = 4;
public static final int     MODETFM_LLL = 5;
public static final int     MODETFM_TTT = 6;
public static final int     MODETFM_LLLL = 7;
public static final int     MODETFM_TTTT = 8;
public static final int     MODETFM_TLT = 9;
public static final int     MODETFM_TLL = 10;
public static final int     MODETFM_LTT = 11;
/**
 * Names for the type codes; TYPE_undef is -1 and has no entry here, so a type must be checked
 * against -1 before it is used as an index, or TYPE[-1] throws ArrayIndexOutOfBoundsException.
 */
public static final String[] TYPE
                           = { "SECTORIAL_SWEEP", "LINEAR_SWEEP", "COMPOUND_SWEEP", "CUSTOM_SWEEP" };
public static final int     TYPE_undef = -1;
public static final int     TYPE_SECTORIAL_SWEEP = 0;
public static final int     TYPE_LINEAR_SWEEP = 1;
public static final int     TYPE_COMPOUND_SWEEP = 2;
public static final int     TYPE_CUSTOM_SWEEP = 3;
/**
 * WAVETYPE[WAVETYPE_SW] gives "SW"; waveType starts at WAVETYPE_LW, so a new instance reads as
 * "LW".
 */
public static final String[] WAVETYPE
                           = { "LW", "SW" };
public static final int     WAVETYPE_LW = 0;
public static final int     WAVETYPE_SW = 1;

/**
 * modeTFM starts at MODETFM_UNDEF and type at TYPE_undef, so a freshly built object reports both
 * codes as not yet set; the setters do not check that a value lies within its table.
 */
private int                      modeTFM = MODETFM_UNDEF;
private int                      type = TYPE_undef;
private int                      waveType = WAVETYPE_LW;
/**
 * Child objects; any of them can be null, and clone, setEqualTo, equals, hashCode and xmlEvent all
 * handle a null child.
 */
private SectorialSweep           sectorialSweep;
private LinearSweep              linearSweep;
private CompoundSweep            compoundSweep;
private CustomSweep              customSweep;
private Focusing                 focusing;
private TofdSetting              tofdSetting;


/* -------------------------------------  Processing specific code  -------------------------------------- */

             private static int                      occNum
                                   = 0;
             /**
              * Serial number taken from the class-wide counter occNum at construction and again in
              * clone, so the first instance gets 1 and a clone made right after gets 2; toString
              * shows it, and it takes no part in equals or hashCode.
              */
             private transient int                      idNum;
  /**
   * Transient, so serialization does not carry listeners; clone replaces both supports so a copy
   * never shares listener lists with its source.
   */
  protected  transient PropertyChangeSupport          propertyChangeListeners
                                   =  new PropertyChangeSupport(this);
  protected  transient VetoableChangeSupport          vetoableChangeListeners
                                   = new VetoableChangeSupport(this);

public        SalvoSweep ( )





{
  // Pre-increment means numbering starts at 1, and each instance of this class, clones included,
  // takes the next number.
  this.idNum = ++SalvoSweep.occNum;

/* -------------------------------------  Processing specific code  -------------------------------------- */
DataChangedListener dcl = new DataChangedListener();
// Every new instance starts with one listener registered for all properties, so hasListeners
// returns true for any name until that listener is removed.
this.addPropertyChangeListener(dcl);
}

/**
 * Setters here assign without firing a property change; callers that need listeners told must call
 * firePropertyChange or doFirePropertyChange themselves.
 */
public void setModeTFM (
         int value
       ) {
           modeTFM=value;
}

public int getModeTFM (
        ) {
            return modeTFM;
}

public void setType (
         int value
       ) {
           type=value;
}

public int getType (
        ) {
            return type;
}

public void setWaveType (
         int value
       ) {
           waveType=value;
}

public int getWaveType (
        ) {
            return waveType;
}

/**
 * Stores the reference given, not a copy, so later changes made through value are seen through
 * this object too.
 */
public void setSectorialSweep (
         SectorialSweep value
       ) {
           sectorialSweep=value;
}

public SectorialSweep getSectorialSweep (
        ) {
            return sectorialSweep;
}

public void setLinearSweep (
         LinearSweep value
       ) {
           linearSweep=value;
}

public LinearSweep getLinearSweep (
        ) {
            return linearSweep;
}

public void setCompoundSweep (
         CompoundSweep value
       ) {
           compoundSweep=value;
}

public CompoundSweep getCompoundSweep (
        ) {
            return compoundSweep;
}

public void setCustomSweep (
         CustomSweep value
       ) {
           customSweep=value;
}

public CustomSweep getCustomSweep (
        ) {
            return customSweep;
}

public void setFocusing (
         Focusing value
       ) {
           focusing=value;
}

public Focusing getFocusing (
        ) {
            return focusing;
}

public void setTofdSetting (
         TofdSetting value
       ) {
           tofdSetting=value;
}

public TofdSetting getTofdSetting (
        ) {
            return tofdSetting;
}


/**
 * Listeners added without a name receive events for every property; the named overload limits them
 * to one property name.
 */
public synchronized void addPropertyChangeListener
             ( PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.addPropertyChangeListener(listen);
}

public synchronized void addPropertyChangeListener
             ( String      propname,
               PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.addPropertyChangeListener(propname,
           listen);
}

public synchronized void removePropertyChangeListener
             ( PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.removePropertyChangeListener(listen);
}

public synchronized void removePropertyChangeListener
             ( String      propname,
               PropertyChangeListener listen
             )

{
  this.propertyChangeListeners.removePropertyChangeListener(propname,
           listen);
}

public synchronized boolean hasListeners
             ( String      propname
             )
{
  return this.propertyChangeListeners.hasListeners(propname);
}


/**
 * These overloads hand straight to PropertyChangeSupport, which sends nothing when old and new
 * values are equal and non-null.
 */
public void firePropertyChange
            ( PropertyChangeEvent evt )
{
  this.propertyChangeListeners.firePropertyChange(evt);
}

public void firePropertyChange
            ( String propname, boolean oldval, boolean newval )
{
  this.propertyChangeListeners.firePropertyChange(propname,
          oldval, newval);
}

public void firePropertyChange
            ( String propname, int oldval, int newval )
{
  this.propertyChangeListeners.firePropertyChange(propname,
          oldval, newval);
}

public void firePropertyChange
            ( String propname, Object oldval, Object newval )
{
  this.propertyChangeListeners.firePropertyChange(propname,
          oldval, newval);
}

public synchronized void addVetoableChangeListener
          ( VetoableChangeListener listen )
{
  this.vetoableChangeListeners.addVetoableChangeListener(
       listen);
}

public synchronized void removeVetoableChangeListener
          ( VetoableChangeListener listen )
{
  this.vetoableChangeListeners.removeVetoableChangeListener(
       listen);
}

/**
 * The int and boolean forms box their values and end in the Object form, which fires the same way
 * as firePropertyChange; for example doFirePropertyChange("type", 0, 1) fires with Integer 0 and
 * Integer 1.
 */
protected void doFirePropertyChange (
                 String      prop,
                 int         oldval,
                 int         newval
                 )
{
  this.doFirePropertyChange(prop, new Integer(oldval),
                            new Integer(newval)
                            ); }
protected void doFirePropertyChange(
                  String      propname,
                  boolean     oldval,
                  boolean     newval
                )
{
  this.doFirePropertyChange(propname, Boolean.valueOf(oldval),
       Boolean.valueOf(newval)); }

protected void doFirePropertyChange(
                  String      propname,
                  Object      oldval,
                  Object      newval
              )
{
    this.propertyChangeListeners.firePropertyChange(propname,
             oldval, newval);
}

public Object clone() throws CloneNotSupportedException {
   try {
     // super.clone gives a field-by-field copy, so at this point the clone still shares the child
     // objects and the listener supports with this object.
     SalvoSweep leclone = (SalvoSweep)super.clone();
     // la copie a son propre identifiant et ses propres observateurs
     leclone.idNum = ++occNum;
     // Fresh supports are built with the clone as source; if shared, an event fired on either
     // object would reach the other's listeners and name the original as its source.
     leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
     leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
     leclone.addPropertyChangeListener(new DataChangedListener());
       // Each non-null child is cloned in turn so the copy can be changed without touching this
       // object; a null child simply stays null from the shallow copy.
       if (this.sectorialSweep != null) {
            leclone.sectorialSweep = (SectorialSweep)this.sectorialSweep.clone();
       }
       if (this.linearSweep != null) {
            leclone.linearSweep = (LinearSweep)this.linearSweep.clone();
       }
       if (this.compoundSweep != null) {
            leclone.compoundSweep = (CompoundSweep)this.compoundSweep.clone();
       }
       if (this.customSweep != null) {
            leclone.customSweep = (CustomSweep)this.customSweep.clone();
       }
       if (this.focusing != null) {
            leclone.focusing = (Focusing)this.focusing.clone();
       }
       if (this.tofdSetting != null) {
            leclone.tofdSetting = (TofdSetting)this.tofdSetting.clone();
       }
     return leclone;
     } catch (CloneNotSupportedException ce)
       { new fr.deli.application.errtrace.AppliError(ce).processException();
         // A failure in any child's clone is reported through AppliError and then rethrown, so the
         // caller still sees the CloneNotSupportedException.
         throw ce; }
}


   public int hashCode()
   { // hash of the properties compared by equals
     // Objects.hash boxes the three int codes and accepts null children, so two objects that
     // equals treats as equal give the same value.
     return Objects.hash(this.sectorialSweep, this.linearSweep, this.compoundSweep, this.customSweep,
                         this.focusing, this.tofdSetting, this.modeTFM, this.type, this.waveType);
   }

   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (obj instanceof SalvoSweep) {
         if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(SalvoSweep.class.getSuperclass())) {
            if (!super.equals(obj)) return false;
        }
       // Children are compared with their own equals, where a null child matches only a null
       // child; the int codes are compared last, and the first difference returns false.
       SalvoSweep o = (SalvoSweep) obj;
         if (this.sectorialSweep == null) {
            if (o.sectorialSweep != null) return false;
         } else { 
              if (!this.sectorialSweep.equals(o.sectorialSweep)) return false; 
         }
         if (this.linearSweep == null) {
            if (o.linearSweep != null) return false;
         } else { 
              if (!this.linearSweep.equals(o.linearSweep)) return false; 
         }
         if (this.compoundSweep == null) {
            if (o.compoundSweep != null) return false;
         } else { 
              if (!this.compoundSweep.equals(o.compoundSweep)) return false; 
         }
         if (this.customSweep == null) {
            if (o.customSweep != null) return false;
         } else { 
              if (!this.customSweep.equals(o.customSweep)) return false; 
         }
         if (this.focusing == null) {
            if (o.focusing != null) return false;
         } else { 
              if (!this.focusing.equals(o.focusing)) return false; 
         }
         if (this.tofdSetting == null) {
            if (o.tofdSetting != null) return false;
         } else { 
              if (!this.tofdSetting.equals(o.tofdSetting)) return false; 
         }
         if (this.modeTFM != o.modeTFM) return false;
         if (this.type != o.type) return false;
         if (this.waveType != o.waveType) return false;
      } else { return false; }
      return true;
   }

   /**
    * Copies state from objclone into this object in place; objclone must be a non-null SalvoSweep,
    * or the cast or the first field read throws.
    */
   public void setEqualTo(Object objclone) {
       SalvoSweep o = (SalvoSweep)objclone;
         // For each child: if this side has none, a new one is made by the factory and filled from
         // the source; if the source has none, this side is set to null; otherwise the existing
         // child is updated in place, so references to it held elsewhere see the new values.
         if (this.sectorialSweep == null) {
            if (o.sectorialSweep != null) {
               SectorialSweep c = CapturemodelFactory.createSectorialSweep();
               c.setEqualTo(o.sectorialSweep);
               this.setSectorialSweep(c);
            }
         } else { 
            if (o.sectorialSweep == null) {
               this.setSectorialSweep(null);
            } else this.sectorialSweep.setEqualTo(o.sectorialSweep);
         }
         if (this.linearSweep == null) {
            if (o.linearSweep != null) {
               LinearSweep c = CapturemodelFactory.createLinearSweep();
               c.setEqualTo(o.linearSweep);
               this.setLinearSweep(c);
            }
         } else { 
            if (o.linearSweep == null) {
               this.setLinearSweep(null);
            } else this.linearSweep.setEqualTo(o.linearSweep);
         }
         if (this.compoundSweep == null) {
            if (o.compoundSweep != null) {
               CompoundSweep c = CapturemodelFactory.createCompoundSweep();
               c.setEqualTo(o.compoundSweep);
               this.setCompoundSweep(c);
            }
         } else { 
            if (o.compoundSweep == null) {
               this.setCompoundSweep(null);
            } else this.compoundSweep.setEqualTo(o.compoundSweep);
         }
         if (this.customSweep == null) {
            if (o.customSweep != null) {
               CustomSweep c = CapturemodelFactory.createCustomSweep();
               c.setEqualTo(o.customSweep);
               this.setCustomSweep(c);
            }
         } else { 
            if (o.customSweep == null) {
               this.setCustomSweep(null);
            } else this.customSweep.setEqualTo(o.customSweep);
         }
         if (this.focusing == null) {
            if (o.focusing != null) {
               Focusing c = CapturemodelFactory.createFocusing();
               c.setEqualTo(o.focusing);
               this.setFocusing(c);
            }
         } else { 
            if (o.focusing == null) {
               this.setFocusing(null);
            } else this.focusing.setEqualTo(o.focusing);
         }
         if (this.tofdSetting == null) {
            if (o.tofdSetting != null) {
               TofdSetting c = CapturemodelFactory.createTofdSetting();
               c.setEqualTo(o.tofdSetting);
               this.setTofdSetting(c);
            }
         } else { 
            if (o.tofdSetting == null) {
               this.setTofdSetting(null);
            } else this.tofdSetting.setEqualTo(o.tofdSetting);
         }
         // The int codes are copied last, after all six children.
         this.setModeTFM(o.modeTFM);
         this.setType(o.type);
         this.setWaveType(o.waveType);
   }

   /**
    * Returns true exactly for the nine names that equals compares and setEqualTo copies; any other
    * name, null included, gives false.
    */
   public boolean isEqualProperty(String propertyname) {
      if ("sectorialSweep".equals(propertyname)) return true;
         else

      if ("linearSweep".equals(propertyname)) return true;
         else

      if ("compoundSweep".equals(propertyname)) return true;
         else

      if ("customSweep".equals(propertyname)) return true;
         else

      if ("focusing".equals(propertyname)) return true;
         else

      if ("tofdSetting".equals(propertyname)) return true;
         else

      if ("modeTFM".equals(propertyname)) return true;
         else

      if ("type".equals(propertyname)) return true;
         else

      if ("waveType".equals(propertyname)) return true;
         else

      return false;
   }

  // ********************************** XmlEventListener methods ******************************************** //
  public void xmlEvent(XmlEvent xev) { 
    // The event goes to each present child in the order sectorial, linear, compound, custom,
    // focusing, TOFD; absent children are skipped.
    if (this.sectorialSweep != null) { this.sectorialSweep.xmlEvent(xev); }
    if (this.linearSweep != null) { this.linearSweep.xmlEvent(xev); }
    if (this.compoundSweep != null) { this.compoundSweep.xmlEvent(xev); }
    if (this.customSweep != null) { this.customSweep.xmlEvent(xev); }
    if (this.focusing != null) { this.focusing.xmlEvent(xev); }
    if (this.tofdSetting != null) { this.tofdSetting.xmlEvent(xev); }
  } // end of xmlEvent()
  // ******************************************************************************************************** //


/* -------------------------------------  Some utility methods   -------------------------------------- */

public String toString() {
	// Uses idNum, not the field values, so two equal objects print differently, e.g. a first
	// instance and its clone print as fr.m2m.acquire.capturemodel.SalvoSweep@1 and
	// fr.m2m.acquire.capturemodel.SalvoSweep@2.
	return this.getClass().getName() +
		       '@' + Integer.toString(this.idNum);
}

}
