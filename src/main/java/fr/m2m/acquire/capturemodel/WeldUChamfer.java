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
 * A U-shaped chamfer defined by a radius and an angle. It has no child elements, so cloning,
 * copying and equality deal only with these two doubles.
 */
public class WeldUChamfer implements fr.deli.java.lang.DCloneable,XmlEventListener
   {
     public final static String DTD2JAVA_VERSION = "1.0";
         
     /** Sauve la valeur de l'attribut XML "radius" */
     private double radius=0.0;
     /** Sauve la valeur de l'attribut XML "angle" */
     private double angle=0.0;
     
    /**
     * Counter shared by all WeldUChamfer instances. The constructor and clone each take the next
     * number for idNum, which only toString uses.
     */
    private static int occNum = 0; 
    private transient int idNum;
    
     /**
      * The listener support fields declared further down are initialised before this body runs, so
      * the registration here finds them already built.
      */
     public WeldUChamfer()
       {
         idNum=++occNum; 
         DataChangedListener listener = new DataChangedListener(); 
         addPropertyChangeListener(listener);
       } 
     /**
      * Plain assignment that fires no property change, so the constructor's listener is not told.
      * setAngle works the same way.
      */
     public void setRadius(double value)
        {
          radius=value;
        }
    /** 
      Méthode getter de l'attribut "radius" 
     */ 
     public double getRadius()
        {
          return radius;
        }
   
     public void setAngle(double value)
        {
          angle=value;
        }
    /** 
      Méthode getter de l'attribut "angle" 
     */ 
     public double getAngle()
        {
          return angle;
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
            // super.clone copies fields shallowly, so the clone would otherwise share listener
            // supports with the original. They are replaced by fresh ones bound to the clone,
            // which also gets its own DataChangedListener and number. radius and angle are
            // primitives and need no further copying.
            WeldUChamfer leclone = (WeldUChamfer)super.clone();            
            // la copie a son propre identifiant et ses propres observateurs
            leclone.idNum = ++occNum;
            leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
            leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
            leclone.addPropertyChangeListener(new DataChangedListener());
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
        // Boxed doubles hashed by Double.hashCode, covering the same two fields that equals
        // compares.
        return Objects.hash(radius, angle);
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
        if(obj == null || !(obj instanceof WeldUChamfer)) 
           {
            return false;
           }
       // super.equals runs only when the superclass itself implements DCloneable.
       if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(WeldUChamfer.class.getSuperclass()))
         {
          if (!super.equals(obj))
             {
              return false;
             } 
          }
        WeldUChamfer o = (WeldUChamfer)obj;         
         // Exact double comparison with no tolerance.
         if (radius!=o.radius) return false;
         if (angle!=o.angle) return false;
       return true;
       }    
      /*
       * Copie des  valeurs d'un objet dans un autre objet (this)
       */
      public void setEqualTo(Object objclone)
       {
        // Throws ClassCastException unless the argument is a WeldUChamfer.
        WeldUChamfer o = (WeldUChamfer)objclone;
         setRadius(o.radius);
         setAngle(o.angle);
       }
      /**
       * indique si la propriété donnée est prise en compte dans la comparaison des objets
       */

      public boolean isEqualProperty(String propertyname)
       {
         // Names the same fields that equals compares, so keep the two in step.
         if ("radius" .equals (propertyname))
             {
               return true;
             }
         if ("angle" .equals (propertyname))
             {
               return true;
             }
           return false;
       }
      /**xmlEvent
       * aucun élément fils : rien à propager
       */

      public void xmlEvent(XmlEvent xev)
       {
       }
     /** Affichage donnees de l'Objet **/

	public String toString()
	 {
	 	 // For example "fr.m2m.acquire.capturemodel.WeldUChamfer@7". The number comes from idNum,
	 	 // which equals ignores, so equal objects print differently.
	 	 return this. getClass().getName() + '@' + Integer.toString(idNum);
	 }	
  }
