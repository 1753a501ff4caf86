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
 * A chamfer made of a height, a width, a type index and up to three optional child shapes. equals,
 * hashCode, setEqualTo, isEqualProperty and xmlEvent all cover these same fields, so a new field
 * must be added to each of them.
 */
public class WeldChamfer implements fr.deli.java.lang.DCloneable,XmlEventListener
   {
     public final static String DTD2JAVA_VERSION = "1.0";
         
     /**
      * Labels indexed by typeInt. The TYPEINT_ constants below are their positions, so their order
      * must match this array.
      */
     public final static String[] TYPEINT={"U_CHAMFER","V_CHAMFER","MULTI_CHAMFER"};
     public final static int TYPEINT_U_CHAMFER=0;
     public final static int TYPEINT_V_CHAMFER=1;
     public final static int TYPEINT_MULTI_CHAMFER=2;
     /** Sauve la valeur de l'attribut XML "height" */
     private double height=0.0;
     /** Sauve la valeur de l'attribut XML "width" */
     private double width=0.0;
     /** Sauve l'index du type de chanfrein (voir TYPEINT) */
     private int typeInt=TYPEINT_U_CHAMFER;
     /** Accesseur de l'element "UChamfer" */
     private WeldUChamfer weldUChamfer;
     /** Accesseur de l'element "VChamfer" */
     private WeldVChamfer weldVChamfer;
     /** Accesseur de l'element "MultiChamfer" */
     private WeldMultiChamfer weldMultiChamfer;
     
    /**
     * Counter shared by all WeldChamfer instances. The constructor and clone each take the next
     * number for idNum, which only toString uses.
     */
    private static int occNum = 0; 
    private transient int idNum;
    
     /**
      * The listener support fields declared further down are initialised before this body runs, so
      * the registration here finds them already built.
      */
     public WeldChamfer()
       {
         idNum=++occNum; 
         DataChangedListener listener = new DataChangedListener(); 
         addPropertyChangeListener(listener);
       } 
     /**
      * Plain assignment that fires no property change, so the listener added in the constructor is
      * not told of this write. The other setters work the same way.
      */
     public void setHeight(double value)
        {
          height=value;
        }
    /** 
      Méthode getter de l'attribut "height" 
     */ 
     public double getHeight()
        {
          return height;
        }
   
     public void setWidth(double value)
        {
          width=value;
        }
    /** 
      Méthode getter de l'attribut "width" 
     */ 
     public double getWidth()
        {
          return width;
        }
   
     /**
      * There is no range check here. A value outside 0..2 is stored as given, and TYPEINT[typeInt]
      * would then throw.
      */
     public void setTypeInt(int type)
        {
          typeInt=type;
        }
    /** 
      Méthode getter de l'index du type de chanfrein (voir TYPEINT) 
     */ 
     public int getTypeInt()
        {
          return typeInt;
        }
   
     public void setWeldUChamfer(WeldUChamfer uChamfer)
        {
          weldUChamfer = uChamfer;
        }
    /** 
      Méthode getter de l'element "UChamfer" 
     */ 
     public WeldUChamfer getWeldUChamfer()
        {
          return weldUChamfer;
        }
   
     public void setWeldVChamfer(WeldVChamfer vChamfer)
        {
          weldVChamfer = vChamfer;
        }
    /** 
      Méthode getter de l'element "VChamfer" 
     */ 
     public WeldVChamfer getWeldVChamfer()
        {
          return weldVChamfer;
        }
   
     public void setWeldMultiChamfer(WeldMultiChamfer multiChamfer)
        {
          weldMultiChamfer = multiChamfer;
        }
    /** 
      Méthode getter de l'element "MultiChamfer" 
     */ 
     public WeldMultiChamfer getWeldMultiChamfer()
        {
          return weldMultiChamfer;
        }
/**propertyChangeListeners**/
	protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);
	/*
	* Add a PropertyChangeListener to the listener list.
	*/
	public synchronized void addPropertyChangeListener(PropertyChangeListener l) 
	{
	 propertyChangeListeners.addPropertyChangeListener(l);
	}
	/*
	* add PropertyChange Listener for a specific property
	*/
	public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l) 
	{
	 	propertyChangeListeners.addPropertyChangeListener(propertyName,l);
	}
	/**
	 * Remove a PropertyChangeListener from the listener list.
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener l) 
	{
	 	propertyChangeListeners.removePropertyChangeListener(l);
	}
	/**
	 * Remove a PropertyChangeListener from the listener list.
	 */
	public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener l) 
	{
	 	propertyChangeListeners.removePropertyChangeListener(propertyName,l);
	}
	/**
	 * indique si des listeners sont enregistrés pour la propriété passée en paramètre
	 */
	public synchronized boolean hasListeners(String propertyName)
	{
	 	return propertyChangeListeners.hasListeners(propertyName);
	}
	/**
	 * appel des listeners pour la pptr event
	 */
	public void firePropertyChange(PropertyChangeEvent evt) 
	{
                propertyChangeListeners.firePropertyChange(evt); 
	}
	/**
	 * appel des listeners pour la valeur un boolean
	 */
	 public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) 
	 {
		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	 }
	/**
	 * appel des listeners pour la valeur un entier
	 */
	 public void firePropertyChange(String propertyName, int oldValue, int newValue) 
	 {
		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	 }
	/**
	 * appel des listeners pour la valeur un objet
	 */
	 public void firePropertyChange(String propertyName, Object oldValue, Object newValue) 
	 {
		propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
	 }
/**
 * vetoableChangeListeners
 */
protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);
   	 /**
   	 * Add a VetoableChangeListener to the listener list.
   	 */
   	 public synchronized void addVetoableChangeListener(VetoableChangeListener l)
	  {
   	 	vetoableChangeListeners.addVetoableChangeListener(l);
   	 }
   	 /**
   	 * Remove a VetoableChangeListener from the listener list.
   	 */
   	 public synchronized void removeVetoableChangeListener(VetoableChangeListener l)
         {
   	 	vetoableChangeListeners.removeVetoableChangeListener(l);
   	 }
   	/**
   	 * Fire a property change to any registered listeners.
   	 */
        protected void doFirePropertyChange(String propertyName, int oldValue, int newValue)
          {
   	 	doFirePropertyChange(propertyName,new Integer(oldValue),new Integer(newValue));
   	 }
   	/**
   	 * Fire a property change to any registered listeners.
   	 */
   	 protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue)
           {
   	 	doFirePropertyChange(propertyName,Boolean.valueOf(oldValue),Boolean.valueOf(newValue));
   	 }
   	/**
   	 * Fire a property change to any registered listeners.
   	 */
   	 protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue)
          {
   	 	propertyChangeListeners.firePropertyChange(propertyName,oldValue,newValue);
   	 }
         
    /** * Clone the object and contents 
     */ 
    public Object clone()
        throws CloneNotSupportedException 
       {
         try 
          {
            // super.clone copies fields shallowly, so the clone would share its listener supports
            // and child objects with the original. Each of these is replaced below.
            WeldChamfer leclone = (WeldChamfer)super.clone();            
            // la copie a son propre identifiant et ses propres observateurs
            leclone.idNum = ++occNum;
            // Fresh supports are bound to the clone, so events from the copy never reach listeners
            // registered on the original, and they report the clone as their source.
            leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
            leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
            leclone.addPropertyChangeListener(new DataChangedListener());
            // Children are cloned rather than shared, and a null child stays null.
            if (weldUChamfer!=null) 
             {
              leclone.weldUChamfer =(WeldUChamfer)weldUChamfer.clone();
             }            
            if (weldVChamfer!=null) 
             {
              leclone.weldVChamfer =(WeldVChamfer)weldVChamfer.clone();
             }            
            if (weldMultiChamfer!=null) 
             {
              leclone.weldMultiChamfer =(WeldMultiChamfer)weldMultiChamfer.clone();
             }     
            return leclone; 
          } 
          catch (CloneNotSupportedException ce)
            { 
              (new AppliError(ce)).processException();
              // The failure is reported through AppliError, then rethrown to the caller.
              throw ce;
            } 
        }    
/**
 * Hashcode
 */ 
public int hashCode()
       {
        // Hashes the same six fields that equals compares. The doubles are boxed and hashed by
        // Double.hashCode.
        return Objects.hash(weldUChamfer, weldVChamfer, weldMultiChamfer, height, width, typeInt);
       }    
/**
 * Equals
 */ 
public boolean equals(Object obj)
       {
        if(this == obj)  
           {
            return true;
           }
        if(obj == null || !(obj instanceof WeldChamfer)) 
           {
            return false;
           }
       // super.equals is consulted only when the superclass itself implements DCloneable.
       if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(WeldChamfer.class.getSuperclass()))
         {
          if (!super.equals(obj))
             {
              return false;
             } 
          }
        WeldChamfer o = (WeldChamfer)obj;        
        // Each child is compared by null-ness first, then by its own equals.
        if (weldUChamfer==null)
         {
          if (o.weldUChamfer!=null) 
            {
              return false;
            } 
         } else
         if (!weldUChamfer .equals(o.weldUChamfer))
         {
          return false;
         }        
        if (weldVChamfer==null)
         {
          if (o.weldVChamfer!=null) 
            {
              return false;
            } 
         } else
         if (!weldVChamfer .equals(o.weldVChamfer))
         {
          return false;
         }        
        if (weldMultiChamfer==null)
         {
          if (o.weldMultiChamfer!=null) 
            {
              return false;
            } 
         } else
         if (!weldMultiChamfer .equals(o.weldMultiChamfer))
         {
          return false;
         }        
         if (height!=o.height) return false;
         if (width!=o.width) return false;
         if (typeInt!=o.typeInt) return false;
       return true;
       }    
      /*
       * Copie des  valeurs d'un objet dans un autre objet (this)
       */
      public void setEqualTo(Object objclone)
       {
        // Throws ClassCastException unless the argument is a WeldChamfer.
        WeldChamfer o = (WeldChamfer)objclone;
        // A child present on both sides is updated in place, so references already held to it stay
        // valid. A child missing here is built through the factory and filled in. A child absent
        // in the source is dropped.
        if (weldUChamfer==null)
         {
          if (o.weldUChamfer!=null)
           {
            WeldUChamfer copy = CapturemodelFactory.createWeldUChamfer();
            copy.setEqualTo(o.weldUChamfer);
            setWeldUChamfer(copy);
           }
         } else
         if (o.weldUChamfer==null)
           {
            setWeldUChamfer(null);
           }
           else
           {
            weldUChamfer.setEqualTo(o.weldUChamfer);
           }
        if (weldVChamfer==null)
         {
          if (o.weldVChamfer!=null)
           {
            WeldVChamfer copy = CapturemodelFactory.createWeldVChamfer();
            copy.setEqualTo(o.weldVChamfer);
            setWeldVChamfer(copy);
           }
         } else
         if (o.weldVChamfer==null)
           {
            setWeldVChamfer(null);
           }
           else
           {
            weldVChamfer.setEqualTo(o.weldVChamfer);
           }
        if (weldMultiChamfer==null)
         {
          if (o.weldMultiChamfer!=null)
           {
            WeldMultiChamfer copy = CapturemodelFactory.createWeldMultiChamfer();
            copy.setEqualTo(o.weldMultiChamfer);
            setWeldMultiChamfer(copy);
           }
         } else
         if (o.weldMultiChamfer==null)
           {
            setWeldMultiChamfer(null);
           }
           else
           {
            weldMultiChamfer.setEqualTo(o.weldMultiChamfer);
           }
        setHeight(o.height);
        setWidth(o.width);
        setTypeInt(o.typeInt);
       }
      /**
       * indique si la propriété donnée est prise en compte dans la comparaison des objets
       */

      public boolean isEqualProperty(String propertyname)
       {
         // Names exactly the fields that equals compares, so keep the two in step.
         if ("weldUChamfer" .equals (propertyname))
          {
           return true;
          }
         if ("weldVChamfer" .equals (propertyname))
          {
           return true;
          }
         if ("weldMultiChamfer" .equals (propertyname))
          {
           return true;
          }
         if ("height" .equals (propertyname))
             {
               return true;
             }
         if ("width" .equals (propertyname))
             {
               return true;
             }
         if ("typeInt" .equals (propertyname))
             {
               return true;
             }
           return false;
       }
      /**xmlEvent
       * propage l'évènement XML aux éléments fils non nuls
       */

      public void xmlEvent(XmlEvent xev)
       {
         // Forwards the event to the U, V and multi children in that order, skipping any that are
         // null.
         if (weldUChamfer!=null)
          {
            weldUChamfer .xmlEvent (xev);
          }
         if (weldVChamfer!=null)
          {
            weldVChamfer .xmlEvent (xev);
          }
         if (weldMultiChamfer!=null)
          {
            weldMultiChamfer .xmlEvent (xev);
          }
       }
     /** Affichage donnees de l'Objet **/

	public String toString()
	 {
	 	 // Shows the instance number rather than a hash, for example
	 	 // "fr.m2m.acquire.capturemodel.WeldChamfer@3". Equal objects still print differently,
	 	 // because idNum is not compared.
	 	 return this. getClass().getName() + '@' + Integer.toString(idNum);
	 }	
  }
