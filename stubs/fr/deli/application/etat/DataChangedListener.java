// Stand-in for the fr.deli framework (the dtd2java runtime), which is not available:
// only what the capturemodel classes use.
package fr.deli.application.etat;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener que chaque objet du modèle enregistre à sa création :
 * tout changement de propriété marque les données de l'application comme modifiées.
 */
public class DataChangedListener implements PropertyChangeListener {

  // état des données de l'application
  private static volatile boolean dataChanged = false;

  /**
   * Marque les données comme modifiées.
   * @param evt le changement de propriété
   */
  public void propertyChange(PropertyChangeEvent evt) {
    dataChanged = true;
  }

  /**
   * @return vrai si une propriété a changé
   */
  public static boolean isDataChanged() {
    return dataChanged;
  }
}
