/*
 * Tests the three ways model objects relate to each other: clone, equals with hashCode, and
 * setEqualTo. Each test starts from a fresh tree built by Samples.captureModel(), so a tree can be
 * changed freely and still compared with a new, untouched one. The clone tests check that
 * children, lists and primitive arrays are new objects and that listeners are not carried over.
 * The equals tests change a single place in the tree and expect inequality in both directions. The
 * setEqualTo tests cover three cases: a target with no children, a target with children that are
 * updated in place, and a source lacking children the target has.
 */
package fr.m2m.acquire.capturemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Deep copy, comparison of the whole tree, and copy into an existing object.
 */
public class CopyCompareTest {

  /**
   * Equal but not the same at every level: a change made anywhere in the copy must leave the
   * original as it was built.
   */
  @Test
  public void cloneIsAnEqualTreeOfCopies() throws Exception {
    CaptureModel original = Samples.captureModel();
    CaptureModel copy = (CaptureModel) original.clone();
    assertEquals(original, copy);
    assertNotSame(original.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0),
                  copy.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0));
    // getTransducers() returns the list itself, so this shows that the list object is not shared,
    // not only its items.
    assertNotSame(original.getTransducers(), copy.getTransducers());
    assertNotSame(original.getSalvoSweeps(0).getFocusing(), copy.getSalvoSweeps(0).getFocusing());

    // Each line changes a different kind of member: a nested double, a nested name, a list
    // removal, a double on another branch, and an entry in a double array and an int array.
    copy.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0).getWeldVChamfer().setAngle(45.0);
    copy.getTransducers(0).getWedge().getAngledWedge().getMaterial().setName("rexolite");
    copy.getTransducers(1).getProbes(0).removeVoies(0);
    copy.getSalvoSweeps(0).getTofdSetting().setPcs(80.0);
    // setGainsAt and setElementsAt take the value first and the index second.
    copy.getTransducers(1).getProbes(0).getElementBalancing().setGainsAt(2.0, 0);
    copy.getTransducers(1).getProbes(0).getElementDicing().getRectangularDicing().setElementsAt(7, 0);

    assertEquals(30.0, original.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0)
                 .getWeldVChamfer().getAngle(), 0.0);
    assertEquals("plexiglas", original.getTransducers(0).getWedge().getAngledWedge().getMaterial().getName());
    assertEquals(2, original.getTransducers(1).getProbes(0).getVoiesLength());
    assertEquals(60.0, original.getSalvoSweeps(0).getTofdSetting().getPcs(), 0.0);
    assertEquals(1.0, original.getTransducers(1).getProbes(0).getElementBalancing().getGains(0), 0.0);
    assertEquals(1, original.getTransducers(1).getProbes(0).getElementDicing().getRectangularDicing()
                 .getElements(0));
    // A newly built sample is equal only if nothing in the original was touched by the edits
    // above.
    assertEquals(Samples.captureModel(), original);
    assertNotEquals(original, copy);
  }

  /**
   * A listener added to a clone must not receive events fired on the original it was copied from.
   */
  @Test
  public void aCloneHasListenersOfItsOwn() throws Exception {
    CaptureModel original = Samples.captureModel();
    CaptureModel copy = (CaptureModel) original.clone();
    WeldBead bead = CapturemodelFactory.createWeldBead();
    // A lone WeldBead, outside any tree, checks the same rule on a single object.
    WeldBead beadCopy = (WeldBead) bead.clone();
    final List<Object> sources = new ArrayList<Object>();
    PropertyChangeListener listener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        sources.add(evt.getSource());
      }
    };
    SectorialSweep sweep = original.getSalvoSweeps(0).getSectorialSweep();
    SectorialSweep sweepCopy = copy.getSalvoSweeps(0).getSectorialSweep();
    copy.getSpecimen().addPropertyChangeListener(listener);
    copy.getTransducers(0).addPropertyChangeListener(listener);
    sweepCopy.addPropertyChangeListener(listener);
    beadCopy.addPropertyChangeListener(listener);

    original.getSpecimen().firePropertyChange("name", "plate", "bar");
    original.getTransducers(0).firePropertyChange("name", "T1", "T3");
    sweep.firePropertyChange("finalAngle", 70, 60);
    bead.firePropertyChange("angle", 0, 10);
    // All four fires on the originals went unheard, so each clone keeps its own listener list.
    assertTrue(sources.isEmpty());

    copy.getSpecimen().firePropertyChange("name", "plate", "bar");
    copy.getTransducers(0).firePropertyChange("name", "T1", "T3");
    sweepCopy.firePropertyChange("finalAngle", 70, 60);
    beadCopy.firePropertyChange("angle", 0, 10);
    // The sources arrive in firing order: specimen, transducer, sweep, bead.
    assertEquals(4, sources.size());
    assertSame(copy.getSpecimen(), sources.get(0));
    assertSame(copy.getTransducers(0), sources.get(1));
    assertSame(sweepCopy, sources.get(2));
    assertSame(beadCopy, sources.get(3));
  }

  /**
   * equals compares only the properties that isEqualProperty accepts; idNum, and the type of a
   * CustomSweep, are left out.
   */
  @Test
  public void equalsComparesTheWholeTreeOverTheEqualProperties() {
    CaptureModel model = Samples.captureModel();
    assertEquals(model, Samples.captureModel());
    assertTrue(model.isEqualProperty("specimen"));
    assertTrue(model.isEqualProperty("transducers"));
    assertTrue(model.isEqualProperty("salvoSweeps"));
    assertFalse(model.isEqualProperty("idNum"));
    assertTrue(CapturemodelFactory.createTransducer().isEqualProperty("frequency"));
    assertFalse(CapturemodelFactory.createCustomSweep().isEqualProperty("type"));
  }

  /**
   * Two separately built trees that are equal must hash alike, or HashSet.contains would miss
   * them. Empty factory objects are checked as well.
   */
  @Test
  public void equalObjectsHashAlike() {
    CaptureModel model = Samples.captureModel();
    assertEquals(model.hashCode(), Samples.captureModel().hashCode());
    Set<Object> set = new HashSet<Object>(Arrays.asList(model,
        CapturemodelFactory.createNozzleWeld(), CapturemodelFactory.createWeldUChamfer()));
    assertTrue(set.contains(Samples.captureModel()));
    assertTrue(set.contains(CapturemodelFactory.createNozzleWeld()));
    assertTrue(set.contains(CapturemodelFactory.createWeldUChamfer()));
  }

  /**
   * Null and objects of another class are unequal, even when both objects are freshly made and
   * empty.
   */
  @Test
  public void equalsRejectsNullAndOtherClasses() {
    CaptureModel model = Samples.captureModel();
    assertFalse(model.equals(null));
    assertFalse(model.equals(model.getSpecimen()));
    assertFalse(CapturemodelFactory.createPlane().equals(CapturemodelFactory.createCylinder()));
  }

  /**
   * Each case differs from the sample in one place only. Cases where one side is longer or null
   * are checked both ways round.
   */
  @Test
  public void equalsSeesOneDifferenceAnywhereInTheTree() throws Exception {
    CaptureModel model = Samples.captureModel();

    CaptureModel deeper = Samples.captureModel();
    deeper.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0).getWeldVChamfer().setAngle(31.0);
    assertNotEquals(model, deeper);

    CaptureModel longer = Samples.captureModel();
    longer.getTransducers(1).getProbes(0).addVoies(Samples.voie(3));
    assertNotEquals(model, longer);
    assertNotEquals(longer, model);

    CaptureModel missing = Samples.captureModel();
    // With haz null on one side only, equals must report a difference rather than fail on the
    // missing child.
    missing.getSpecimen().getWeld().getBasicWeld().setHaz(null);
    assertNotEquals(model, missing);
    assertNotEquals(missing, model);

    CaptureModel empty = Samples.captureModel();
    // Removing the only sweep leaves no list, which is then compared with a list of one.
    empty.removeSalvoSweeps(0);
    assertNotEquals(model, empty);
    assertNotEquals(empty, model);
  }

  /**
   * Copying into an empty target must create new children, so later changes to the source do not
   * reach the target.
   */
  @Test
  public void setEqualToMakesNewChildrenThroughTheFactory() {
    CaptureModel source = Samples.captureModel();
    CaptureModel target = CapturemodelFactory.createCaptureModel();
    target.setEqualTo(source);
    assertEquals(source, target);
    assertNotSame(source.getSpecimen(), target.getSpecimen());
    assertNotSame(source.getTransducers(1).getProbes(0), target.getTransducers(1).getProbes(0));
    assertNotSame(source.getSalvoSweeps(0), target.getSalvoSweeps(0));

    source.getTransducers(1).getProbes(0).getVoies(0).setIndiceElem(9);
    assertEquals(1, target.getTransducers(1).getProbes(0).getVoies(0).getIndiceElem());
    // Primitive arrays are copied too: the target's first gain stays 1.0.
    source.getTransducers(1).getProbes(0).getElementBalancing().setGainsAt(2.0, 0);
    assertEquals(1.0, target.getTransducers(1).getProbes(0).getElementBalancing().getGains(0), 0.0);
  }

  /**
   * Children the target already has are kept as the same objects, and their values are overwritten
   * from the source.
   */
  @Test
  public void setEqualToUpdatesTheChildrenTheTargetHasInPlace() {
    CaptureModel target = Samples.captureModel();
    Specimen specimen = target.getSpecimen();
    target.getSpecimen().getGeometry().getPlane().setThickness(12.0);
    target.getSpecimen().getMaterial().setName("aluminium");
    target.setEqualTo(Samples.captureModel());
    assertSame(specimen, target.getSpecimen());
    assertEquals(Samples.captureModel(), target);
  }

  /**
   * Copying from an empty model clears the child and both lists, leaving a target equal to an
   * empty model.
   */
  @Test
  public void setEqualToClearsTheChildrenTheOtherLacks() {
    CaptureModel target = Samples.captureModel();
    target.setEqualTo(CapturemodelFactory.createCaptureModel());
    assertNull(target.getSpecimen());
    assertEquals(0, target.getTransducersLength());
    assertEquals(0, target.getSalvoSweepsLength());
    assertEquals(CapturemodelFactory.createCaptureModel(), target);

    // The same rule on a single Weld: a fresh Weld has no basic weld, so the copy sets it to null.
    Weld weld = Samples.specimen().getWeld();
    weld.setEqualTo(CapturemodelFactory.createWeld());
    assertNull(weld.getBasicWeld());
  }
}
