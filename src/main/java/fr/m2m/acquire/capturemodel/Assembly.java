/*
 * Holds an assembly made of weld angle and weld offset values plus an array of Geometry objects,
 * with helpers that grow, shrink and index that array. Growing and shrinking always build a new
 * array and install it through setGeometrys, so old array references stay as they were. As in the
 * other model beans, each instance gets a sequence number and a DataChangedListener. clone,
 * equals, hashCode and setEqualTo go through the array element by element and keep null slots as
 * null. XML events are passed to every non-null Geometry in array order.
 */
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

public class Assembly implements DCloneable, XmlEventListener 
{
	static public final String DTD2JAVA_VERSION = "1.0";
 // Accesseurs
	private double weldAngle=0.0;

	public void setWeldAngle (double value)
	{
		weldAngle = value;
	}

	public double getWeldAngle ()
	{
		return weldAngle;
	}

	private double weldOffset=0.0;

	public void setWeldOffset (double value)
	{
		weldOffset = value;
	}

	public double getWeldOffset ()
	{
		return weldOffset;
	}

	/**
	 * Stays null until something is set or added; a null array counts as length 0 in
	 * getGeometrysLength.
	 */
	private Geometry[] geometrys;

	/**
	 * The array reference is stored as is, and getGeometrys hands back that same array, so changes
	 * the caller makes through it change this assembly.
	 */
	public void setGeometrys (Geometry[] value)
	{
		geometrys = value;
	}

	public Geometry[] getGeometrys ()
	{
		return geometrys;
	}

	/**
	 * Writes into the current array, so the array must be non-null and index must be within its
	 * bounds, or Java throws.
	 */
	public void setGeometrysAt (Geometry geometry, int index)
	{
		geometrys[index] = geometry;
	}

	/**
	 * Wraps the single element so that the array version does the growing.
	 */
	public void addGeometrys (Geometry geometry)
	{
		Geometry[] geometryArray = { geometry };
		addGeometrys (geometryArray);
	}

	public int getGeometrysLength()
	{
		int ln = 0;
		if (geometrys != null) 
		{
			ln = geometrys.length;
		}
		return ln;
	}

	/**
	 * Builds a new array of the old length plus added.length, with the old elements first and the
	 * added ones after them; added itself must be non-null.
	 */
	public void addGeometrys (Geometry[] added)
	{
		Geometry[] oldgeometrys = geometrys;
		Geometry[] newgeometrys;
		int indxdeb = 0;
		if (oldgeometrys != null) 
		{
			indxdeb = oldgeometrys.length;
			// For example, 2 existing elements plus 1 added gives a 3-slot array, with the new
			// element at index 2.
			newgeometrys = new Geometry[indxdeb + added.length];
			System.arraycopy (oldgeometrys, 0, newgeometrys, 0, indxdeb);
			System.arraycopy (added, 0, newgeometrys, indxdeb, added.length);
		}
		else 
		{
			newgeometrys = new Geometry[added.length];
			System.arraycopy (added, 0, newgeometrys, 0, added.length);
		}
		setGeometrys (newgeometrys);
	}

	/**
	 * Has the same precondition as setGeometrysAt: the array is non-null and index is in range.
	 */
	public Geometry getGeometrys (int index)
	{
		return geometrys[index];
	}

	/**
	 * Removes the element at indx by copying around it into an array one slot shorter; removing
	 * the only element, or calling this while the array is null, leaves geometrys set to null.
	 */
	public void removeGeometrys (int indx) throws AppliError
	{
		Geometry[] oldgeometrys = geometrys;
		Geometry[] newgeometrys = null;
		if (oldgeometrys != null) 
		{
			// The message shows a 1-based position, so indx 3 on a 3-element array reports element
			// 4.
			if (indx >= oldgeometrys.length) 
			{
				throw new AppliError ("l'élément n° " + (indx+1) + " n'existe pas");
			}
			// For length 3 and indx 1, the first copy moves element 0 and the second moves element
			// 2 into slot 1.
			if (oldgeometrys.length > 1) 
			{
				newgeometrys = new Geometry[oldgeometrys.length - 1];
				if (indx > 0) 
				{
					System.arraycopy (oldgeometrys, 0, newgeometrys, 0, indx);
				}
				if (indx < oldgeometrys.length - 1) 
				{
					System.arraycopy (oldgeometrys, indx+1, newgeometrys, indx, oldgeometrys.length - indx - 1);
				}
			}
		}
		setGeometrys (newgeometrys);
	}

	/**
	 * Shared by every Assembly and bumped on construction and on clone.
	 */
	private static int occNum=0;
	private transient int idNum;

	/**
	 * propertyChangeListeners is set by its field initializer before this body runs.
	 */
	public Assembly ()
	{
		idNum = ++occNum;
		PropertyChangeListener listener = new DataChangedListener ();
		addPropertyChangeListener (listener);
	}

	protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport (this);

	public synchronized void addPropertyChangeListener (PropertyChangeListener l)
	{
		propertyChangeListeners.addPropertyChangeListener (l);
	}

	public synchronized void addPropertyChangeListener (String propertyName, PropertyChangeListener l)
	{
		propertyChangeListeners.addPropertyChangeListener (propertyName, l);
	}

	public synchronized void removePropertyChangeListener (PropertyChangeListener l)
	{
		propertyChangeListeners.removePropertyChangeListener (l);
	}

	public synchronized void removePropertyChangeListener (String propertyName, PropertyChangeListener l)
	{
		propertyChangeListeners.removePropertyChangeListener (propertyName, l);
	}

	public synchronized boolean hasListeners (String propertyName)
	{
		return propertyChangeListeners.hasListeners (propertyName);
	}

	public void firePropertyChange (PropertyChangeEvent evt)
	{
		propertyChangeListeners.firePropertyChange (evt);
	}

	public void firePropertyChange (String propertyName, boolean oldValue, boolean newValue)
	{
		propertyChangeListeners.firePropertyChange (propertyName, oldValue, newValue);
	}

	public void firePropertyChange (String propertyName, int oldValue, int newValue)
	{
		propertyChangeListeners.firePropertyChange (propertyName, oldValue, newValue);
	}

	public void firePropertyChange (String propertyName, Object oldValue, Object newValue)
	{
		propertyChangeListeners.firePropertyChange (propertyName, oldValue, newValue);
	}

	// VetoableChangeListenerSupport

	protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport (this); 

	public synchronized void addVetoableChangeListener (VetoableChangeListener l)
	{
		vetoableChangeListeners.addVetoableChangeListener (l);
	}

	public synchronized void removeVetoableChangeListener (VetoableChangeListener l)
	{
		vetoableChangeListeners.removeVetoableChangeListener (l);
	}

	// methodes de mise a jour
	protected void doFirePropertyChange (String propertyName, int oldValue, int newValue)
	{
		// Delegates to the Object overload, which sends nothing when the boxed values are equal.
		doFirePropertyChange (propertyName, new Integer (oldValue), new Integer (newValue));
	}

	protected void doFirePropertyChange (String propertyName, boolean oldValue, boolean newValue)
	{
		doFirePropertyChange (propertyName, Boolean.valueOf (oldValue), Boolean.valueOf (newValue));
	}

	protected void doFirePropertyChange (String propertyName, Object oldValue, Object newValue)
	{
		propertyChangeListeners.firePropertyChange (propertyName, oldValue, newValue);
	}

	/**
	 * Gives the copy its own id, its own listener supports and a new array of cloned Geometry
	 * objects, with null slots staying null, so the copy shares no elements with the source.
	 */
	public Object clone () throws CloneNotSupportedException
	{
		try
		{
			Assembly leclone = (Assembly) super.clone ();
			// la copie a son propre identifiant et ses propres observateurs
			leclone.idNum = ++occNum;
			leclone.propertyChangeListeners = new PropertyChangeSupport (leclone);
			leclone.vetoableChangeListeners = new VetoableChangeSupport (leclone);
			leclone.addPropertyChangeListener (new DataChangedListener ());
			if (geometrys != null)
			{
				// Without a new array, the shallow super.clone would leave both objects sharing
				// one array.
				leclone.geometrys = new Geometry[geometrys.length];
				for (int i = 0 ; i < geometrys.length ; i++)
				{
					if (geometrys[i] != null) { leclone.geometrys[i] = (Geometry) geometrys[i].clone (); }
				}
			}
			return leclone;
		}
		catch (java.lang.CloneNotSupportedException e)
		{
			new AppliError (e).processException ();
			throw e;
		}
	}

	/**
	 * Arrays.hashCode goes through the elements, so equal contents give the same hash, in line
	 * with equals.
	 */
	public int hashCode ()
	{
		return Objects.hash (Arrays.hashCode (geometrys), weldAngle, weldOffset);
	}

	public boolean equals (Object obj)
	{
		if (this == obj) { return true; }
		if ((obj == null) || ! (obj instanceof Assembly)) { return false; }
		// Object does not implement DCloneable, so super.equals is skipped.
		if (DCloneable.class.isAssignableFrom (Assembly.class.getSuperclass ()))
		{
			if (!super.equals (obj)) { return false; }
		}
		Assembly o = (Assembly) obj;
		// The arrays match only if both are null, or if they have the same length and every slot
		// is equal, with null matching null at the same position.
		if (geometrys == null) 
		{
			if (o.geometrys != null) { return false; }
		}
		else {
			if (o.geometrys == null) { return false; }
			if (geometrys.length != o.geometrys.length) { return false; }
			for (int i = 0; i < geometrys.length; i++)
			{
				if (geometrys[i] == null) 
				{
					if (o.geometrys[i] != null) { return false; }
				}
				else if (!geometrys[i].equals (o.geometrys[i])) { return false; }
			}
		}
		if (weldAngle != o.weldAngle) { return false; }
		if (weldOffset != o.weldOffset) { return false; }
		return true;
	}

	/**
	 * Always installs a new array of factory-built Geometry copies rather than reusing this
	 * object's elements; objclone must be an Assembly.
	 */
	public void setEqualTo (Object objclone)
	{
		Assembly o = (Assembly) objclone;
		if (o.geometrys == null) 
		{
			this.setGeometrys (null);
		}
		else
		{
			Geometry [] newO = new Geometry [o.geometrys.length];
			for (int i = 0; i < o.geometrys.length; i++)
			{
				// A null slot stays null in the new array.
				if (o.geometrys[i] == null) { continue; }
				Geometry c = CapturemodelFactory.createGeometry ();
				c.setEqualTo (o.geometrys[i]);
				newO [i] = c;
			}
			this.setGeometrys (newO);
		}
		this.setWeldAngle (o.weldAngle);
		this.setWeldOffset (o.weldOffset);
	}

	/**
	 * Lists the three properties that equals and setEqualTo handle; any other name gives false.
	 */
	public boolean isEqualProperty (String propertyname)
	{
		if ("geometrys".equals (propertyname)) { return true; }
		if ("weldAngle".equals (propertyname)) { return true; }
		if ("weldOffset".equals (propertyname)) { return true; }
		return false;
	}

	/**
	 * Passes the event on in index order; with a null array, nothing is done.
	 */
	public void xmlEvent (XmlEvent xev)
	{
		if (geometrys != null)
		{
			for (int i = 0 ; i < geometrys.length ; i++)
			{
				if (geometrys[i] != null) { geometrys[i].xmlEvent (xev); }
			}
		}
	}

	/**
	 * Based on the sequence number, not on the contents.
	 */
	public String toString ()
	{
		return this.getClass ().getName () + '@' + Integer.toString (idNum);
	}

}
