/*
 * Holds the parameters of an angled wedge (ortho height, incident and refracted angles, a wave
 * type code and an optional Material) as a bean that supports cloning, value comparison and
 * copying of values. Each instance gets a per-class sequence number, used only by toString, and
 * registers a DataChangedListener on its own PropertyChangeSupport when it is built. clone,
 * equals, hashCode and setEqualTo all cover the same five properties that isEqualProperty accepts,
 * and they recurse into the Material when one is set. XML events are passed on to the Material
 * only.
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
import java.util.Objects;

public class AngledWedge implements DCloneable, XmlEventListener 
{
	static public final String DTD2JAVA_VERSION = "1.0";
 // Accesseurs
	private double orthoHeight=0.0;

	public void setOrthoHeight (double value)
	{
		orthoHeight = value;
	}

	public double getOrthoHeight ()
	{
		return orthoHeight;
	}

	private double incidentAngle=0.0;

	public void setIncidentAngle (double value)
	{
		incidentAngle = value;
	}

	public double getIncidentAngle ()
	{
		return incidentAngle;
	}

	/**
	 * Labels indexed by the WAVETYPE_ codes below, so WAVETYPE[WAVETYPE_SW] is "SW".
	 */
	static public final String[] WAVETYPE = { "LW", "SW" };
	static public final int WAVETYPE_LW = 0;
	static public final int WAVETYPE_SW = 1;
	/**
	 * Holds a WAVETYPE_ index; setWaveType accepts any int without checking it against the
	 * WAVETYPE range.
	 */
	private int waveType=WAVETYPE_LW;

	public void setWaveType (int value)
	{
		waveType = value;
	}

	public int getWaveType ()
	{
		return waveType;
	}

	private double refractedAngle=0.0;

	public void setRefractedAngle (double value)
	{
		refractedAngle = value;
	}

	public double getRefractedAngle ()
	{
		return refractedAngle;
	}

	private Material material;

	public void setMaterial (Material value)
	{
		material = value;
	}

	public Material getMaterial ()
	{
		return material;
	}

	/**
	 * Shared by every AngledWedge in the JVM and bumped by both the constructor and clone, so the
	 * first wedge built gets 1 and a clone made right after it gets 2.
	 */
	private static int occNum=0;
	private transient int idNum;

	/**
	 * Field initializers run before this body, so propertyChangeListeners already exists when the
	 * listener is added here.
	 */
	public AngledWedge ()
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
		// Boxes the ints so the Object overload does the firing; PropertyChangeSupport sends
		// nothing when old and new values are equal.
		doFirePropertyChange (propertyName, new Integer (oldValue), new Integer (newValue));
	}

	protected void doFirePropertyChange (String propertyName, boolean oldValue, boolean newValue)
	{
		doFirePropertyChange (propertyName, Boolean.valueOf (oldValue), Boolean.valueOf (newValue));
	}

	protected void doFirePropertyChange (String propertyName, Object oldValue, Object newValue)
	{
		// Used by the int and boolean overloads above.
		propertyChangeListeners.firePropertyChange (propertyName, oldValue, newValue);
	}

	/**
	 * Produces an independent copy: a fresh id, fresh listener supports holding only a new
	 * DataChangedListener, and a cloned Material, so observers and the nested object are not
	 * shared with the source.
	 */
	public Object clone () throws CloneNotSupportedException
	{
		try
		{
			// Object.clone copies every field shallowly, including the listener supports, which
			// are replaced just below.
			AngledWedge leclone = (AngledWedge) super.clone ();
			// la copie a son propre identifiant et ses propres observateurs
			leclone.idNum = ++occNum;
			leclone.propertyChangeListeners = new PropertyChangeSupport (leclone);
			leclone.vetoableChangeListeners = new VetoableChangeSupport (leclone);
			leclone.addPropertyChangeListener (new DataChangedListener ());
			if (material != null)
			{
				// Without this, both objects would point at the same Material, and a change made
				// through one would show in the other.
				leclone.material = (Material) material.clone ();
			}
			return leclone;
		}
		catch (java.lang.CloneNotSupportedException e)
		{
			// The failure is reported through AppliError and then rethrown to the caller.
			new AppliError (e).processException ();
			throw e;
		}
	}

	/**
	 * Hashes the same five properties that equals compares, leaving out idNum and the listeners.
	 */
	public int hashCode ()
	{
		return Objects.hash (material, orthoHeight, incidentAngle, waveType, refractedAngle);
	}

	public boolean equals (Object obj)
	{
		if (this == obj) { return true; }
		if ((obj == null) || ! (obj instanceof AngledWedge)) { return false; }
		// The superclass is Object, which does not implement DCloneable, so this branch is skipped
		// and Object.equals is never consulted.
		if (DCloneable.class.isAssignableFrom (AngledWedge.class.getSuperclass ()))
		{
			if (!super.equals (obj)) { return false; }
		}
		AngledWedge o = (AngledWedge) obj;
		if (material == null) 
		{
			if (o.material != null) { return false; }
		}
		else if (!material.equals (o.material)) { return false; }
		if (orthoHeight != o.orthoHeight) { return false; }
		if (incidentAngle != o.incidentAngle) { return false; }
		if (waveType != o.waveType) { return false; }
		if (refractedAngle != o.refractedAngle) { return false; }
		return true;
	}

	/**
	 * Copies o's values into this object in place. An existing Material is kept and updated
	 * through its own setEqualTo, a missing one is created by the factory, and it is set to null
	 * when o has none; objclone must be an AngledWedge or the cast throws.
	 */
	public void setEqualTo (Object objclone)
	{
		AngledWedge o = (AngledWedge) objclone;
		if (material == null) 
		{
			if (o.material != null) 
			{
				Material c = CapturemodelFactory.createMaterial ();
				c.setEqualTo (o.material);
				this.setMaterial (c);
			}
		}
		else 
		{
			if (o.material == null) { this.setMaterial (null); }
			else { material.setEqualTo (o.material); }
		}
		this.setOrthoHeight (o.orthoHeight);
		this.setIncidentAngle (o.incidentAngle);
		this.setWaveType (o.waveType);
		this.setRefractedAngle (o.refractedAngle);
	}

	/**
	 * Returns true only for the five compared property names; any other name, including null,
	 * gives false.
	 */
	public boolean isEqualProperty (String propertyname)
	{
		if ("material".equals (propertyname)) { return true; }
		if ("orthoHeight".equals (propertyname)) { return true; }
		if ("incidentAngle".equals (propertyname)) { return true; }
		if ("waveType".equals (propertyname)) { return true; }
		if ("refractedAngle".equals (propertyname)) { return true; }
		return false;
	}

	/**
	 * With no Material set, the event is ignored.
	 */
	public void xmlEvent (XmlEvent xev)
	{
		if (material != null) { material.xmlEvent (xev); }
	}

	/**
	 * Shows the sequence number instead of the values, so two equal wedges still print
	 * differently.
	 */
	public String toString ()
	{
		return this.getClass ().getName () + '@' + Integer.toString (idNum);
	}

}
