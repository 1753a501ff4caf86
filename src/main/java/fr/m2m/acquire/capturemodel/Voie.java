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

/**
 * Bean of two ints, indiceVoie and indiceElem. Equality and hash depend only on these two. The
 * instance number idNum appears only in toString.
 */
public class Voie
implements DCloneable, XmlEventListener {

  //==========================================================================
  // Section Constantes
  //==========================================================================
  /**
   * Version du code produit par $Dtd2Java.
   */
  public final static String DTD2JAVA_VERSION = "1.0";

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
   * Construit une nouvelle occurrence de la classe capturemodel.Voie.
   */
  public Voie() {
    super();
    // génère de nouveaux identifiants pour cette occurrence
    // Il s'agit d'occurrences transientes
    this.idNum = ++ Voie.occNum;
    // Synchronisation de l'état de la classe avec ses dépendances
    DataChangedListener listener = new DataChangedListener();
    // Each instance registers its own DataChangedListener. clone() must do the same on the copy,
    // since the copied support object still targets the original.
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
  // ===== Propriété "indiceVoie" associée de type int.
  private int indiceVoie = 0;
  /**
   * The value is stored as given. No range is enforced on either index, and negative values are
   * kept.
   */
  public void setIndiceVoie (int value) {
    this.indiceVoie = value;
  }
  public int getIndiceVoie () {
    return this.indiceVoie;
  }
  // ===== Propriété "indiceElem" associée de type int.
  private int indiceElem = 0;
  public void setIndiceElem (int value) {
    this.indiceElem = value;
  }
  public int getIndiceElem () {
    return this.indiceElem;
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

  /**
   * Boxing the ints still lets PropertyChangeSupport drop the event when old and new values are
   * equal.
   */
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
   * Duplique un objet courant.
   * @return Object copie de l'objet courant.
   * @throws CloneNotSupportedException si la duplication n'est pas supportée.
   */
  public Object clone()
    throws CloneNotSupportedException {
    try {
      // The field-by-field copy also duplicates idNum and both support objects. They are replaced
      // next so the copy has its own number and listeners.
      final Voie leclone = (Voie) super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      return leclone;
    }
    catch(final CloneNotSupportedException ce) {
      // AppliError reports the failure first, and the same exception is then rethrown to the
      // caller.
      new AppliError(ce).processException();
      throw ce;
    }
  }

  /**
   * hashCode calculé sur les propriétés comparées par equals.
   */
  public int hashCode() {
  	// For example, indiceVoie 2 and indiceElem 5 always give the same hash, whatever idNum is.
  	// This must stay in step with equals.
  	return Objects.hash(this.indiceVoie, this.indiceElem);
  }

  /**
   * Compare deux objets métiers propriété par propriété.
   * @param obj representant l'objet avec lequel on souhaite faire la comparaison.
   * @return vrai si les objets sont égaux sinon faux.
   */
  public boolean equals(Object obj) {
    //comparaison par identité
    if (this == obj) 
    	return true;
    //comparaison avec null ou avec une autre classe.
    if (obj == null || !(obj instanceof Voie)) 
    	return false;
    // Object is the superclass here, so the test is false and Object.equals, which compares
    // identity, is not consulted.
    if( (DCloneable.class.isAssignableFrom(Voie.class.getSuperclass())) && (!super.equals(obj)) ) return false;
    // Both indices must match. The order of the two fields does not matter for equality.
    final Voie o = (Voie) obj;
      // Test de indiceVoie "indiceVoie" type=int
      if( this.indiceVoie != o.indiceVoie) return false;
      // Test de indiceElem "indiceElem" type=int
      if( this.indiceElem != o.indiceElem) return false;
    return true;
  }

  /**
   * Initialise l'objet courant en copiant le contenu des proprietes de l'objet parametré.
   * @param objclone l'objet à partir duquel on doit copier ses propriétés vers
   * l'objet courant. En principe, objclone est un objet dupliqué (clone).
   * @see #clone()
   */
  public void setEqualTo(Object objclone) {
    // objclone must be a non-null Voie, else a NullPointerException or ClassCastException is
    // thrown before either field is set.
    final Voie o = (Voie) objclone;
      // Mets a jour la valeur de la propriété indiceVoie de type int
      setIndiceVoie( o.indiceVoie);
      // Mets a jour la valeur de la propriété indiceElem de type int
      setIndiceElem(o.indiceElem);
  }

  /**
   * Indique si la propriété donnée fait partie de celles comparées par equals.
   * @param propertyname le nom de la proprieté.
   * @return vrai si la propriété est comparée, sinon faux.
   */
  public boolean isEqualProperty(String propertyname) {
    // Lists the two fields compared in equals. Any other name, or null, returns false.
    if("indiceVoie".equals(propertyname)) return true; 
    if("indiceElem".equals(propertyname)) return true; 
    return false;
  }

  //Implemente XMLEventListener
  public void xmlEvent(XmlEvent xev) {}

  // Format d'affichage de la classe
  /**
   * Assure un affichage particulier version debuggage. Chaque occurrence de
   * cette classe est distinguée des autres par son identifiant interne.
   * @return chaine representant la valeur abstraite de l'objet
   */
  public String toString() {
    // For example, the fifth Voie created, counting clones, prints as
    // fr.m2m.acquire.capturemodel.Voie@5. The number is not persistent.
    return getClass().getName() + '@' + Integer.toString(this.idNum);
  }

}
