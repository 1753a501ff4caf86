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
 * Bean with a reference, a frequency, a name, an optional Wedge and an array of Probe. clone,
 * equals and setEqualTo treat the wedge and each probe as owned parts, not shared references.
 */
public class Transducer
implements DCloneable, XmlEventListener {

  //==========================================================================
  // Section Constantes
  //==========================================================================
  /**
   * Version du code produit par $Dtd2Java.
   */
  public final static String DTD2JAVA_VERSION = "1.0";
  /**
   * Constante d'énumération statique. Utilisée pour les applications qui doivent
   * disposer de la nomination des constantes (stockage en base XML, Relationnelle, ...).
   */
  public final static String[] REFERENCE = new String[] {
  	"FRONT", // 0
  	"BACK", // 1
  	"BEAM_EXIT_POINT", // 2
  };
  /**
   * Each constant is the index of its name in REFERENCE. The two must be kept in step when a value
   * is added or reordered.
   */
  public final static int REFERENCE_FRONT = 0;
  public final static int REFERENCE_BACK = 1;
  public final static int REFERENCE_BEAM_EXIT_POINT = 2;
  //==========================================================================
  // Section variables static, private, protected et public
  //==========================================================================
  /**
   * Trace le nombre total des occurrences crees pour la classe courante.
   */
  private static int occNum = 0;

  //==========================================================================
  // Section constructeurs
  //==========================================================================
  /**
   * Construit une nouvelle occurrence de la classe capturemodel.Transducer.
   */
  public Transducer() {
    super();
    // génère de nouveaux identifiants pour cette occurrence
    // Il s'agit d'occurrences transientes
    this.idNum = ++ Transducer.occNum;
    // Synchronisation de l'état de la classe avec ses dépendances
    DataChangedListener listener = new DataChangedListener();
    addPropertyChangeListener(listener);
  }

  /**
   * Contient l'identifiant unique de l'occurrence courante de la classe.
   * Cet identifiant est generé de maniere interne
   * et n'est donc pas persistant.
   * Cet identifiant supportera la méthode toString() de la classe.
   */
  private transient int idNum;

  //==========================================================================
  // Section proprietes
  //==========================================================================
  // ===== Propriété "reference" associée de type int.
  // Pour le type énumératif "Reference"
  private int reference = REFERENCE_FRONT;
  /**
   * No check that value lies in 0..2, and REFERENCE[value] is only valid for those values.
   */
  public void setReference(int value) {
    	this.reference = value;
  }
  public int getReference () {
    return this.reference;
  }
  // ===== Propriété "frequency" associée de type double.
  private double frequency = 0;
  public void setFrequency (double value) {
    this.frequency = value;
  }
  public double getFrequency () {
    return this.frequency;
  }
  // ===== Propriété "name" associée de type String.
  private String name;
  public void setName (String value) {
    this.name = value;
  }
  public String getName () {
    return this.name;
  }
  // ===== An attribute wedge of type capturemodel.Wedge
  /**
   * Propriété assurant l'association avec le bean de classe capturemodel.Wedge.
   */
  private Wedge wedge;
  /**
   * Définit l'association wedge.
   * @param value l'objet associé à valider.
   */
  public void setWedge(Wedge value) {
    this.wedge = value;
  }
  /**
   * Retourne l'association wedge.
   * @return capturemodel.Wedge.
   */
  public Wedge getWedge() {
    return this.wedge;
  }
  // ===== An attribute probes of type capturemodel.Probe
  /**
   * Propriété assurant l'association avec le bean de classe capturemodel.Probe.
   */
  private Probe[] probes;
  /**
   * Définit l'association probes.
   * @param value l'objet associé à valider.
   */
  public void setProbes(Probe[] value) {
    this.probes = value;
  }

  /**
   * probes must already be non-null and indx0 within 0..length-1. The array is modified in place,
   * so any caller holding it sees the change.
   */
  public void setProbesAt(Probe probe, int indx0) {
    this.probes[indx0] = probe;
  }

  /**
   * The probe is wrapped in a one-element array. A null probe is appended as a null slot.
   */
  public void addProbes(Probe probe) {
    Probe[] ptab = {probe};
    this.addProbes(ptab);
  }

  /**
   * Returns 0 when probes is null, so callers can loop without testing for null.
   */
  public int getProbesLength(){
   int ln = 0;
   if (this.probes != null) ln = this.probes.length;
   return ln;
  }

  /**
   * A new array is always built. For example, 3 existing probes plus 2 added give length 5, with
   * the added ones at indexes 3 and 4. An array obtained earlier from getProbes keeps the old
   * contents. added must not be null.
   */
  public void addProbes(Probe[] added) {
    Probe[] newprobes;
    Probe[] oldprobes = this.probes;
    if (oldprobes != null) {
      int indxdeb = oldprobes.length;
      newprobes = new Probe[indxdeb + added.length];
      System.arraycopy(oldprobes, 0, newprobes, 0, indxdeb);
      System.arraycopy(added, 0, newprobes, indxdeb, added.length);
    } else {
      newprobes = new Probe[added.length];
      System.arraycopy(added, 0, newprobes, 0, added.length);
    }
    setProbes(newprobes);
  }

  /**
   * Retourne l'association probes.
   * @return capturemodel.Probe.
   */
  public Probe[] getProbes() {
    // Returns the internal array itself. Writing into it changes this Transducer.
    return this.probes;
  }

  /**
   * probes must be non-null and indx0 within 0..length-1.
   */
  public Probe getProbes(int indx0) {
    return this.probes[indx0];
  }

  /**
   * indx is zero-based, but the error message shows it one-based. With 2 probes, indx 2 reports
   * element n° 3.
   */
  public void removeProbes(int indx) throws AppliError {
    Probe[] newprobes = null;
    Probe[] oldprobes = this.probes;
    if (oldprobes != null) {
      if (indx >= oldprobes.length)
        throw new AppliError("l'élément n° " + (indx+1) + " n'existe pas");
      // Removing the only element leaves probes null rather than empty, which getProbesLength
      // reports as 0.
      if (oldprobes.length > 1) {
        newprobes = new Probe[oldprobes.length - 1];
        // For example, with length 4 and indx 1, slot 0 is copied first, then slots 2..3 go to
        // 1..2.
        if (indx > 0)
          System.arraycopy(oldprobes, 0, newprobes, 0, indx);
        if (indx < oldprobes.length - 1)
          System.arraycopy(oldprobes, indx + 1, newprobes, indx, oldprobes.length - indx - 1);
      }
    }
        // When probes was already null, it stays null and no error is raised.
        setProbes(newprobes);
  }


  //==========================================================================
  // Section Traitement de PropertyChangeEvent
  //==========================================================================
  /**
   * Permet de gérer et notifier les différents observateurs enregistrés
   * et intérésses par les évènements de changement de propriétés.
   */
  protected transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);

  /**
   * Ajoute un observateur enregistré dans la liste des interesses aux notifications
   * de changement de propriétés de cet objet (toutes propriétés confondues)
   * @param l l'observateur a ajouter
   */
  public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
    this.propertyChangeListeners.addPropertyChangeListener(l);
  }

  /**
   * Ajoute un observateur enregistré dans la liste des interesses aux notifications
   * de changement de propriétés de cet objet (relativement à une propriété en particulier)
   * @param propertyName le nom de la propriété qui interessent cet observateur
   * @param l l'observateur a ajouter
   */

  public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
    this.propertyChangeListeners.addPropertyChangeListener(propertyName, l);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
    this.propertyChangeListeners.removePropertyChangeListener(l);
  }

  public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
    this.propertyChangeListeners.removePropertyChangeListener(propertyName, l);
  }

  public synchronized boolean hasListeners(String propertyName) {
    return this.propertyChangeListeners.hasListeners(propertyName);
  }

  public void firePropertyChange(PropertyChangeEvent evt) {
    this.propertyChangeListeners.firePropertyChange(evt);
  }

  public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    this.propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void firePropertyChange(String propertyName, int oldValue, int newValue) {
    this.propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    this.propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  //==========================================================================
  // Section Traitement de VetoableChangeEvent
  //==========================================================================
  /**
   * Gérer les personnes intéréssées à capturer
   * des modifications particulières pour le veto.
   */
  protected transient VetoableChangeSupport vetoableChangeListeners = new VetoableChangeSupport(this);

  /**
   * Enregistrer des observateurs de changement de proprietés (avec veto possible)
   * @param l le gestionnaire d'évènement de changement de proprietés avec veto possible
   */
  public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
    this.vetoableChangeListeners.addVetoableChangeListener(l);
  }

  public synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
    this.vetoableChangeListeners.removeVetoableChangeListener(l);
  }

  protected void doFirePropertyChange(String propertyName, int oldValue, int newValue) {
    doFirePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
  }
  protected void doFirePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    doFirePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
  }
  protected void doFirePropertyChange(String propertyName, Object oldValue, Object newValue) {
    this.propertyChangeListeners.firePropertyChange(propertyName, oldValue, newValue);
  }

  //==========================================================================
  // Section spécifique à DCloneable
  //==========================================================================
  /**
   * Duplique un objet courant. Les beans aggrégés (wedge, probes) sont dupliqués.
   * @return Object copie de l'objet courant.
   * @throws CloneNotSupportedException si un objet aggrégé ne supporte pas la duplication.
   */
  public Object clone()
    throws CloneNotSupportedException {
    try {
      // super.clone shares the wedge, the probes array and the support objects with the original.
      // The steps below give the copy its own.
      final Transducer leclone = (Transducer) super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      //Traitement des parties aggrégés
      if (this.wedge != null) {
        // Without this copy, changing the clone's wedge would change the original's.
        leclone.wedge = (Wedge) this.wedge.clone();
      }
      if (this.probes != null) {
        leclone.probes = new Probe[this.probes.length];
        for(int i=0; i<this.probes.length; i++){
          // Null slots stay null, so the copy keeps the same length and positions as the original.
          if (this.probes[i] != null) leclone.probes[i] = (Probe) this.probes[i].clone();
        }
      }
      return leclone;
    }
    catch(final CloneNotSupportedException ce) {
      new AppliError(ce).processException();
      throw ce;
    }
  }

  /**
   * hashCode calculé sur les propriétés comparées par equals.
   */
  public int hashCode() {
  	// Arrays.hashCode gives 0 for a null array and hashes the elements in order, matching the
  	// element-wise test in equals.
  	return Objects.hash(this.wedge, Arrays.hashCode(this.probes), this.reference, this.frequency, this.name);
  }

  /**
   * Compare deux objets métiers propriété par propriété, y compris les beans aggrégés.
   * @param obj representant l'objet avec lequel on souhaite faire la comparaison.
   * @return vrai si les objets sont égaux sinon faux.
   */
  public boolean equals(Object obj) {
    //comparaison par identité
    if (this == obj)
    	return true;
    //comparaison avec null ou avec une autre classe.
    if (obj == null || !(obj instanceof Transducer))
    	return false;
    // The superclass is Object, so this is false, and the identity test of Object.equals is
    // skipped.
    if( (DCloneable.class.isAssignableFrom(Transducer.class.getSuperclass())) && (!super.equals(obj)) ) return false;
    final Transducer o = (Transducer) obj;
      // Test de wedge "wedge" type associé
      if( this.wedge == null) {
         if( o.wedge != null) return false;
      } else {
       if( ! this.wedge.equals(o.wedge)) return false;
      }
      // Test de probes "probes" type associé
      if( this.probes == null) {
         if( o.probes != null) return false;
      } else if( o.probes == null) return false;
      else {
        // Arrays of different lengths are never equal. Slots are then compared position by
        // position, and a null slot only matches a null slot.
        if( this.probes.length != o.probes.length ) return false;
        for(int i=0; i<this.probes.length; i++){
          if( this.probes[i] == null) {
             if( o.probes[i] != null) return false;
          } else {
           if( ! this.probes[i].equals(o.probes[i])) return false;
          }
        }
      }
      // Test de reference "reference" type=Reference
      if( this.reference != o.reference) return false;
      // Test de frequency "frequency" type=double
      if( this.frequency != o.frequency) return false;
      // Test de name "name" type=String
      if( this.name == null) {
         if( o.name != null) return false;
      } else {
       if( ! this.name.equals(o.name)) return false;
      }
    return true;
  }

  /**
   * Initialise l'objet courant en copiant le contenu des proprietes de l'objet parametré.
   * @param objclone l'objet à partir duquel on doit copier ses propriétés vers
   * l'objet courant. En principe, objclone est un objet dupliqué (clone).
   * @see #clone()
   */
  public void setEqualTo(Object objclone) {
    // objclone must be a non-null Transducer.
    final Transducer o = (Transducer) objclone;
      // An existing wedge is updated in place, so holders of this.wedge see the new values. A
      // wedge is created through the factory only when this had none.
      if(this.wedge == null) {
      	if ( o.wedge != null) {
           // Associer une copie de l'objet o
           final Wedge c = CapturemodelFactory.createWedge();
           c.setEqualTo(o.wedge);
           this.setWedge(c);
        }
      } else {
      	if ( o.wedge == null) {
      	  this.setWedge(null);
      	}
      	else {
      	   this.wedge.setEqualTo(o.wedge);
        }
      }
      // Associer une copie des objets liés dans la relation probes
      if (o.probes == null) {this.setProbes(null);}
      else {
        // A new array of freshly created probes always replaces the old one. Existing Probe
        // objects are not reused, and null slots are kept at the same positions.
        Probe[] newO= new Probe[o.probes.length];
        for(int i=0; i<o.probes.length; i++){
          if (o.probes[i] == null) continue;
          final Probe c = CapturemodelFactory.createProbe();
          c.setEqualTo(o.probes[i]);
          newO[i] = c;
        }
        this.setProbes(newO);
      }
      // Mets a jour la valeur de la propriété reference de type Reference
      setReference( o.reference);
      // Mets a jour la valeur de la propriété frequency de type double
      setFrequency( o.frequency);
      // Mets a jour la valeur de la propriété name de type String
      setName( o.name);
  }

  /**
   * Indique si la propriété donnée fait partie de celles comparées par equals.
   * @param propertyname le nom de la proprieté.
   * @return vrai si la propriété est comparée, sinon faux.
   */
  public boolean isEqualProperty(String propertyname) {
    // Must list the same fields that equals and hashCode use.
    if("wedge".equals(propertyname)) return true;
    if("probes".equals(propertyname)) return true;
    if("reference".equals(propertyname)) return true;
    if("frequency".equals(propertyname)) return true;
    if("name".equals(propertyname)) return true;
    return false;
  }

  //Implemente XMLEventListener
  public void xmlEvent(XmlEvent xev) {
    // Forwards the event to the owned parts, skipping a missing wedge and null probe slots.
    if (wedge != null) wedge.xmlEvent(xev);
    if (probes != null){
      for(int i=0; i<probes.length; i++){
        if(probes[i] != null) probes[i].xmlEvent(xev);
      }
    }

  }

  // Format d'affichage de la classe
  /**
   * Assure un affichage particulier version debuggage. Chaque occurrence de
   * cette classe est distinguée des autres par son identifiant interne.
   * @return chaine representant la valeur abstraite de l'objet
   */
  public String toString() {
    // The number shown is idNum, which is also incremented by clone, not the hash code. Equal
    // objects print differently.
    return getClass().getName() + '@' + Integer.toString(this.idNum);
  }

}
