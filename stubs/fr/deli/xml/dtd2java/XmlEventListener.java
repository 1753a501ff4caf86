// Stand-in for the fr.deli framework (the dtd2java runtime), which is not available:
// only what the capturemodel classes use.
package fr.deli.xml.dtd2java;

/**
 * Objet qui reçoit les évènements du parser XML.
 */
public interface XmlEventListener {

  /**
   * Reçoit un évènement XML et le transmet à ses objets fils.
   * @param xev l'évènement
   */
  void xmlEvent(XmlEvent xev);
}
