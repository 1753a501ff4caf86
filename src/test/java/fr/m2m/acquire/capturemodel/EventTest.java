/*
 * Tests how events travel through model objects. An XML event given to the root is passed down to
 * leaves in each of the three branches. Property changes reach listeners registered for every
 * property or for one named property, and stop once those listeners are removed. Every
 * factory-made object starts with exactly one listener, a DataChangedListener, which records that
 * data changed. Vetoable listeners can be added and removed.
 */
package fr.m2m.acquire.capturemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.deli.application.etat.DataChangedListener;
import fr.deli.xml.dtd2java.XmlEvent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * XML events reach the whole tree, property changes reach their listeners.
 */
public class EventTest {

  /**
   * Three leaves in different branches are replaced by subclasses that record when xmlEvent
   * reaches them. The expected order is specimen branch, then transducers, then salvo sweeps.
   */
  @Test
  public void xmlEventFromTheRootReachesTheLeavesOfEachPart() {
    final List<String> reached = new ArrayList<String>();
    CaptureModel model = Samples.captureModel();
    model.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0).setWeldVChamfer(new WeldVChamfer() {
      public void xmlEvent(XmlEvent xev) {
        reached.add("vChamfer");
      }
    });
    // setVoiesAt replaces the channel at index 1, the second one.
    model.getTransducers(1).getProbes(0).setVoiesAt(new Voie() {
      public void xmlEvent(XmlEvent xev) {
        reached.add("voie");
      }
    }, 1);
    model.getSalvoSweeps(0).setTofdSetting(new TofdSetting() {
      public void xmlEvent(XmlEvent xev) {
        reached.add("tofd");
      }
    });
    model.xmlEvent(new XmlEvent());
    assertEquals("[vChamfer, voie, tofd]", reached.toString());
  }

  @Test
  public void propertyChangesReachTheListenersOfAllOrOneProperty() {
    Probe probe = CapturemodelFactory.createProbe();
    final List<String> all = new ArrayList<String>();
    final List<String> offsetOnly = new ArrayList<String>();
    PropertyChangeListener allListener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        all.add(evt.getPropertyName());
      }
    };
    PropertyChangeListener offsetListener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        offsetOnly.add(evt.getPropertyName() + "=" + evt.getNewValue());
      }
    };
    probe.addPropertyChangeListener(allListener);
    probe.addPropertyChangeListener("offset", offsetListener);
    assertTrue(probe.hasListeners("offset"));

    // Events can be fired either from a name and two values or from a ready-made
    // PropertyChangeEvent. The named listener sees only offset.
    probe.firePropertyChange("offset", 0.0, 2.5);
    probe.firePropertyChange("voies", 1, 2);
    probe.firePropertyChange(new PropertyChangeEvent(probe, "spinAngle", null, 5.0));
    probe.removePropertyChangeListener(allListener);
    probe.removePropertyChangeListener("offset", offsetListener);
    // Both listeners are removed by now, so this fire is missing from both lists.
    probe.firePropertyChange("offset", 2.5, 3.0);

    assertEquals("[offset, voies, spinAngle]", all.toString());
    assertEquals("[offset=2.5]", offsetOnly.toString());
    // The DataChangedListener each probe gets at creation sets a static flag. Nothing shown here
    // clears it, so it stays true once any change has fired.
    assertTrue(DataChangedListener.isDataChanged());
  }

  /**
   * Calls every static create method through reflection and reads its propertyChangeListeners
   * field directly. Each object must hold exactly one listener, and it must be a
   * DataChangedListener.
   */
  @Test
  public void everyObjectRegistersADataChangedListenerWhenItIsMade() throws Exception {
    for (Method m : CapturemodelFactory.class.getDeclaredMethods()) {
      if (!m.getName().startsWith("create")) continue;
      Object made = m.invoke(null);
      Field field = made.getClass().getDeclaredField("propertyChangeListeners");
      PropertyChangeListener[] listeners =
          ((PropertyChangeSupport) field.get(made)).getPropertyChangeListeners();
      assertEquals(m.getName(), 1, listeners.length);
      assertTrue(m.getName(), listeners[0] instanceof DataChangedListener);
    }
  }

  /**
   * vetoableChangeListeners is read directly from within the package. hasListeners(null) is true
   * only if listeners for all properties remain.
   */
  @Test
  public void vetoableChangeListenersAreAddedAndRemoved() {
    Weld weld = CapturemodelFactory.createWeld();
    VetoableChangeListener veto = new VetoableChangeListener() {
      public void vetoableChange(PropertyChangeEvent evt) {
      }
    };
    weld.addVetoableChangeListener(veto);
    assertEquals(1, weld.vetoableChangeListeners.getVetoableChangeListeners().length);
    weld.removeVetoableChangeListener(veto);
    assertFalse(weld.vetoableChangeListeners.hasListeners(null));
  }
}
