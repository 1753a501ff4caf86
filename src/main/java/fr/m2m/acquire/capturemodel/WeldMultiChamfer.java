/*
 * Models a chamfer made of an ordered list of WeldChamfer children, each of which can itself hold
 * a WeldMultiChamfer, so structures can nest. The child array is never grown or shrunk in place:
 * adding and removing build a new array and install it through setWeldChamfers. clone and
 * setEqualTo deep-copy every non-null child, equals and hashCode compare the children element by
 * element, and xmlEvent forwards to each non-null child. Each instance takes a display number from
 * a class-wide counter, and a DataChangedListener is registered on creation and on cloning.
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

public class WeldMultiChamfer implements fr.deli.java.lang.DCloneable,XmlEventListener
   {
     public final static String DTD2JAVA_VERSION = "1.0";
    /**
     * A null array means no chamfers, and getWeldChamfersLength reports it as 0; entries may also
     * be null, and every traversal below skips or compares them explicitly.
     */
    private WeldChamfer[] weldChamfers;
    
    /**
     * Shared by all instances and bumped by both the constructor and clone, so the first object
     * gets 1, the next 2, and so on.
     */
    private static int occNum = 0; 
    /**
     * Transient and excluded from equals and hashCode; it only feeds toString.
     */
    private transient int idNum;
    
     public WeldMultiChamfer()
       {
         idNum=++occNum; 
         // The propertyChangeListeners field initializer runs before this constructor body even
         // though it is declared further down, so the support object already exists here.
         DataChangedListener listener = new DataChangedListener(); 
         addPropertyChangeListener(listener);
       } 
     public void setWeldChamfers(WeldChamfer[] chamfers)
        {
          // Stores the caller's array reference itself, so later changes the caller makes to that
          // array show through this object.
          weldChamfers = chamfers;
        }
    /** 
      Méthode getter de l'element "WeldChamfers" 
     */ 
     public WeldChamfer[] getWeldChamfers()
        {
          return weldChamfers;
        }
     public void setWeldChamfersAt(WeldChamfer chamfer, int indx)
        {
              // Requires a non-null array and an index within its bounds; the array length never
              // changes here.
              weldChamfers[indx] = chamfer;   
        }
     public void addWeldChamfers(WeldChamfer chamfer)
       {
         // Wraps the single chamfer in a one-element array so both add overloads share one append
         // path.
         WeldChamfer[] wtab = new WeldChamfer[] {chamfer};
         addWeldChamfers (wtab);
        }
     public int getWeldChamfersLength()
     {
       int ln = 0;
       if (weldChamfers!=null)
        {
         ln = weldChamfers.length;
        } 
       return ln;
     }
     /**
      * Appends after existing entries, e.g. 2 existing plus 3 given yields a new array of 5 with
      * the old ones at 0..1 and the new at 2..4; the argument array must be non-null, and the
      * previous array is left untouched.
      */
     public void addWeldChamfers(WeldChamfer[] chamfers)
     {
       WeldChamfer[] oldweldChamfers = weldChamfers;
       WeldChamfer[] newweldChamfers;
       int indxdeb = 0;
       if (oldweldChamfers!=null)
        {
          indxdeb = oldweldChamfers.length;
          newweldChamfers = new WeldChamfer[indxdeb+chamfers.length];
          System.arraycopy(oldweldChamfers,0,newweldChamfers,0,indxdeb);
          System.arraycopy(chamfers,0,newweldChamfers,indxdeb,chamfers.length);
         } 
         else
         {
          newweldChamfers = new WeldChamfer[chamfers.length];
          System.arraycopy(chamfers,0,newweldChamfers,0,chamfers.length);
         }
       setWeldChamfers (newweldChamfers);
     }
     /**
      * No null or range check, unlike removeWeldChamfers.
      */
     public WeldChamfer getWeldChamfers(int indx)
     {
      return weldChamfers[indx];
     }
     /**
      * The error message counts from 1, so index 2 on a two-element array reports element 3; a
      * null array is silently left null.
      */
     public void removeWeldChamfers(int indx) throws AppliError
       {
         WeldChamfer[] oldweldChamfers = weldChamfers;
         WeldChamfer[] newweldChamfers=null;
         if (oldweldChamfers!=null)
          {
            if (indx >= oldweldChamfers.length)
             {
              throw new AppliError("l'élément n° "+(indx+1)+" n'existe pas");
             } else
             {
              // Removing the only element leaves newweldChamfers null, so the list goes back to
              // null rather than to an empty array.
              if (oldweldChamfers.length>1)
               {
                 newweldChamfers = new WeldChamfer[oldweldChamfers.length-1];
                 if (indx > 0)
                  {                   
                   // Copies the entries before the removed index unchanged.
                   System.arraycopy(oldweldChamfers,0,newweldChamfers,0,indx);
                  }
                 if (indx < oldweldChamfers.length -1)
                  {
                    // Shifts the tail left by one, e.g. length 4 and index 1 copies the 2 entries
                    // at 2..3 into 1..2.
                    System.arraycopy(oldweldChamfers,indx+1,newweldChamfers,indx,(oldweldChamfers.length -indx -1));
                  }
               }
             }
          }
         setWeldChamfers(newweldChamfers);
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
            // super.clone copies fields shallowly, so the clone would share the listener supports
            // and the child array until they are replaced below.
            WeldMultiChamfer leclone = (WeldMultiChamfer)super.clone();            
            // la copie a son propre identifiant et ses propres observateurs
            leclone.idNum = ++occNum;
            // Fresh supports owned by the clone keep listeners of the original from hearing
            // changes to the copy and vice versa.
            leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
            leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
            leclone.addPropertyChangeListener(new DataChangedListener());
            if (weldChamfers!=null) 
             {
              // A new array of the same length; null slots stay null and every other slot gets its
              // own deep clone.
              leclone.weldChamfers =new WeldChamfer[weldChamfers.length];
              for (int i=0;i<weldChamfers.length;i++) 
               {
                  if (weldChamfers [i]!=null)
                     {
                      leclone.weldChamfers [i]=(WeldChamfer)weldChamfers [i].clone();
                     }
               }
             }    
            return leclone; 
          } 
          catch (CloneNotSupportedException ce)
            { 
              (new AppliError(ce)).processException();
              // The failure is reported through AppliError and still propagated to the caller.
              throw ce;
            } 
        }    
/**
 * Hashcode
 */ 
public int hashCode()
       {
        // Arrays.hashCode combines the children's own hash codes in order and gives 0 for a null
        // array, matching the element-wise test in equals.
        return Arrays.hashCode(weldChamfers);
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
        if(obj == null || !(obj instanceof WeldMultiChamfer)) 
           {
            return false;
           }
       // With Object as the direct superclass this test is false, so identity-based Object.equals
       // is not consulted.
       if (fr.deli.java.lang.DCloneable.class.isAssignableFrom(WeldMultiChamfer.class.getSuperclass()))
         {
          if (!super.equals(obj))
             {
              return false;
             } 
          }
        WeldMultiChamfer o = (WeldMultiChamfer)obj;        
         // A null array equals only another null array, not an empty one.
         if (weldChamfers==null)   
          {
                  if (o.weldChamfers!=null) 
                    {
                     return false;
                    }     
          } else
          {
             if (o.weldChamfers==null) 
                  {
                    return false;
                   }
                if (weldChamfers.length !=o.weldChamfers.length) 
                {
                 return false;
                }
                // Arrays of equal length are then compared slot by slot, with a null slot matching
                // only a null slot.
                for (int i=0;i<weldChamfers.length;i++)
                {
                if(weldChamfers[i]==null) 
                 {
                    if (o.weldChamfers[i]!=null) 
                    {
                     return false;
                    }
                 } else            
                if (!weldChamfers[i].equals (o.weldChamfers[i])) 
                   {
                    return false;
                   }
                }
          }
       return true;
       }    
      /*
       * Copie des  valeurs d'un objet dans un autre objet (this)
       */
      public void setEqualTo(Object objclone)
       {
        // The argument must be a WeldMultiChamfer or the cast throws; the existing children are
        // discarded rather than updated.
        WeldMultiChamfer o = (WeldMultiChamfer)objclone;
        if (o.weldChamfers==null) 
           {
            setWeldChamfers(null);
           } else
           {
            // Each non-null source child is copied into a new factory-built WeldChamfer, so this
            // object never shares children with the source; null slots stay null.
            WeldChamfer[] newO = new WeldChamfer[o.weldChamfers.length];
              for (int i=0;i<o.weldChamfers.length;i++)
               {
                 if (o.weldChamfers[i]==null)
                    {
                     continue;
                    }
                 WeldChamfer copy = CapturemodelFactory.createWeldChamfer();
                 copy.setEqualTo(o.weldChamfers[i]);
                 newO[i] = copy;
               }
            setWeldChamfers(newO);
           }
       }
      /**
       * indique si la propriété donnée est prise en compte dans la comparaison des objets
       */

      public boolean isEqualProperty(String propertyname)
       {
         // Only the child list takes part in comparison, which is the only state equals examines.
         if ("weldChamfers".equals(propertyname))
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
         if (weldChamfers!=null)
          {
            for (int i=0;i<weldChamfers.length;i++) 
             {
              // Each WeldChamfer in turn passes the event on to its own U, V or multi
              // sub-chamfers, so the event reaches the whole nested tree.
              if (weldChamfers [i]!=null) weldChamfers [i].xmlEvent (xev);
             } 
          }
       }
     /** Affichage donnees de l'Objet **/

	public String toString()
	 {
	 	 // Prints the instance number rather than the content, so two equal objects show different
	 	 // text.
	 	 return this. getClass().getName() + '@' + Integer.toString(idNum);
	 }	
  }
