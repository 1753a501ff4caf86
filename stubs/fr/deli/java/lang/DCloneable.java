// Stand-in for the fr.deli framework (the dtd2java runtime), which is not available:
// only what the capturemodel classes use.
package fr.deli.java.lang;

/**
 * Contrat des objets du modèle qui se dupliquent, se recopient et se comparent.
 */
public interface DCloneable extends Cloneable {

  /**
   * Duplique l'objet et ses objets fils.
   * @return la copie
   * @throws CloneNotSupportedException si un objet fils ne se duplique pas
   */
  Object clone() throws CloneNotSupportedException;

  /**
   * Rend cet objet égal à l'objet donné.
   * @param objclone l'objet dont les propriétés sont recopiées
   */
  void setEqualTo(Object objclone);

  /**
   * Dit si la propriété nommée est prise en compte par equals.
   * @param propertyname le nom de la propriété
   * @return vrai si la propriété est comparée
   */
  boolean isEqualProperty(String propertyname);
}
