// Stand-in for the fr.deli framework (the dtd2java runtime), which is not available:
// only what the capturemodel classes use.
package fr.deli.xml.dtd2java;

/**
 * Evènement que le parser XML transmet aux objets du modèle.
 */
public class XmlEvent {
}
