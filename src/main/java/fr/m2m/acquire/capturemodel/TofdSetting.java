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
 * Bean holding six acquisition values. Equality and hash use only these six values; the
 * per-instance number idNum serves toString alone.
 */
public class TofdSetting
implements DCloneable, XmlEventListener {
	private int backWallEchoGate;
	private double pcs;
    private double lateralWaveTime;
    private int lateralWaveGate;
    private double timeDelay;
    private double backWallEchoTime;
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
   * Construit une nouvelle occurrence de la classe capturemodel.TofdSetting.
   */
  public TofdSetting() {
    super();
    // génère de nouveaux identifiants pour cette occurrence
    // Il s'agit d'occurrences transientes
    idNum = ++ TofdSetting.occNum;
    // Synchronisation de l'état de la classe avec ses dépendances
    DataChangedListener listener = new DataChangedListener();
    // Each new instance gets its own DataChangedListener on all properties. clone() registers a
    // fresh one on the copy, because the copied support object would otherwise be shared.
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
  // ===== Propriété "backWallEchoGate" associée de type int.
  public void setBackWallEchoGate (int value) {
      // Values are stored as given, with no range check. setEqualTo copies through these setters,
      // so any behaviour added here also runs on copy.
      this.backWallEchoGate = value;
  }

  public int getBackWallEchoGate () {
    return this.backWallEchoGate;
  }
  // ===== Propriété "pcs" associée de type double.
  public void setPcs (double value) {
      this.pcs = value;
  }

  public double getPcs () {
    return this.pcs;
  }
  // ===== Propriété "lateralWaveTime" associée de type double.
  public void setLateralWaveTime (double value) {
      this.lateralWaveTime = value;
  }

  public double getLateralWaveTime () {
    return this.lateralWaveTime;
  }
  // ===== Propriété "lateralWaveGate" associée de type int.
  public void setLateralWaveGate (int value) {
      this.lateralWaveGate = value;
  }

  public int getLateralWaveGate () {
    return this.lateralWaveGate;
  }
  // ===== Propriété "timeDelay" associée de type double.
  public void setTimeDelay (double value) {
      this.timeDelay = value;
  }

  public double getTimeDelay () {
    return this.timeDelay;
  }
  // ===== Propriété "backWallEchoTime" associée de type double.
  public void setBackWallEchoTime (double value) {
      this.backWallEchoTime = value;
  }

  public double getBackWallEchoTime () {
    return this.backWallEchoTime;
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

  /**
   * PropertyChangeSupport sends nothing when the old and new values are equal and both non-null.
   */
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
   * The ints are boxed before firing, so the rule of no event for equal old and new values also
   * applies here.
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
      // super.clone copies every field one to one, including idNum and both support objects, whose
      // event source is still the original. The next lines replace them so the copy notifies its
      // own listeners.
      final TofdSetting leclone = (TofdSetting) super.clone();
      // la copie a son propre identifiant et ses propres observateurs
      leclone.idNum = ++occNum;
      leclone.propertyChangeListeners = new PropertyChangeSupport(leclone);
      leclone.vetoableChangeListeners = new VetoableChangeSupport(leclone);
      leclone.addPropertyChangeListener(new DataChangedListener());
      return leclone;
    }
    catch(final CloneNotSupportedException ce) {
      // The failure is reported through AppliError and then rethrown unchanged, so the caller
      // still receives it.
      new AppliError(ce).processException();
      throw ce;
    }
  }

  /**
   * hashCode calculé sur les propriétés comparées par equals.
   */
  public int hashCode() {
  	// Covers exactly the fields tested in equals. A field added there must be added here and in
  	// isEqualProperty, or equal objects could hash differently.
  	return Objects.hash(this.backWallEchoGate, this.pcs, this.lateralWaveTime,
  	                    this.lateralWaveGate, this.timeDelay, this.backWallEchoTime);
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
    if (obj == null || !(obj instanceof TofdSetting)) 
    	return false;
    // The superclass is Object, so this condition is false. Object.equals, which would demand
    // identity, is never reached.
    if( (DCloneable.class.isAssignableFrom(TofdSetting.class.getSuperclass())) && (!super.equals(obj)) ) return false;
    // The cast cannot fail after the instanceof test. Doubles are compared with !=, so two
    // distinct instances holding NaN in the same field are unequal.
    final TofdSetting o = (TofdSetting) obj;
      // Test de backWallEchoGate "backWallEchoGate" type=int
      if( this.backWallEchoGate != o.backWallEchoGate) return false;
      // Test de pcs "pcs" type=double
      if( this.pcs != o.pcs) return false;
      // Test de lateralWaveTime "lateralWaveTime" type=double
      if( this.lateralWaveTime != o.lateralWaveTime) return false;
      // Test de lateralWaveGate "lateralWaveGate" type=int
      if( this.lateralWaveGate != o.lateralWaveGate) return false;
      // Test de timeDelay "timeDelay" type=double
      if( this.timeDelay != o.timeDelay) return false;
      // Test de backWallEchoTime "backWallEchoTime" type=double
      if( this.backWallEchoTime != o.backWallEchoTime) return false;
    return true;
  }

  /**
   * Initialise l'objet courant en copiant le contenu des proprietes de l'objet parametré.
   * @param objclone l'objet à partir duquel on doit copier ses propriétés vers
   * l'objet courant. En principe, objclone est un objet dupliqué (clone).
   * @see #clone()
   */
  public void setEqualTo(Object objclone) {
    // objclone must be a non-null TofdSetting, otherwise a NullPointerException or
    // ClassCastException is thrown before any field changes.
    final TofdSetting o = (TofdSetting) objclone;
      // Mets a jour la valeur de la propriété backWallEchoGate de type int
      setBackWallEchoGate( o.backWallEchoGate);
      // Mets a jour la valeur de la propriété pcs de type double
      setPcs( o.pcs);
      // Mets a jour la valeur de la propriété lateralWaveTime de type double
      setLateralWaveTime( o.lateralWaveTime);
      // Mets a jour la valeur de la propriété lateralWaveGate de type int
      setLateralWaveGate( o.lateralWaveGate);
      // Mets a jour la valeur de la propriété timeDelay de type double
      setTimeDelay( o.timeDelay);
      // Mets a jour la valeur de la propriété backWallEchoTime de type double
      setBackWallEchoTime( o.backWallEchoTime);
  }

  /**
   * Indique si la propriété donnée fait partie de celles comparées par equals.
   * @param propertyname le nom de la proprieté.
   * @return vrai si la propriété est comparée, sinon faux.
   */
  public boolean isEqualProperty(String propertyname) {
    // The names must match the fields compared in equals. Matching is case-sensitive, and null
    // returns false.
    if("backWallEchoGate".equals(propertyname)) return true; 
    if("pcs".equals(propertyname)) return true; 
    if("lateralWaveTime".equals(propertyname)) return true; 
    if("lateralWaveGate".equals(propertyname)) return true; 
    if("timeDelay".equals(propertyname)) return true; 
    if("backWallEchoTime".equals(propertyname)) return true; 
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
    // For example, the third instance created, whether by constructor or by clone, prints as
    // fr.m2m.acquire.capturemodel.TofdSetting@3. Two equal objects therefore print differently.
    return getClass().getName() + '@' + Integer.toString(this.idNum);
  }

}
