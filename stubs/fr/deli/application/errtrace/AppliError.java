// Stand-in for the fr.deli framework (the dtd2java runtime), which is not available:
// only what the capturemodel classes use.
package fr.deli.application.errtrace;

/**
 * Erreur applicative.
 */
public class AppliError extends Exception {

  /**
   * Erreur décrite par un message.
   * @param message le message de l'erreur
   */
  public AppliError(String message) {
    super(message);
  }

  /**
   * Erreur causée par une autre exception.
   * @param cause l'exception d'origine
   */
  public AppliError(Throwable cause) {
    super(cause);
  }

  /**
   * Signale l'erreur sur la sortie d'erreur, avec sa pile d'appels.
   */
  public void processException() {
    printStackTrace();
  }
}
