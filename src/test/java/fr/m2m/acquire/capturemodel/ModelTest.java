/*
 * Tests that the factory makes each model type and names the DTD, that values set on nodes built
 * by Samples read back through getters from the root, and that toString tells instances apart.
 * Reflection over the factory ties each create method to the class it returns, so adding or
 * renaming a type changes what this test expects.
 */
package fr.m2m.acquire.capturemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;

/**
 * The factory makes each type, the tree reads back from its root,
 * and toString tells objects apart.
 */
public class ModelTest {

  /**
   * Only public methods starting with create are counted, which excludes getDtdPublicId and
   * getDtdName. Each one must return a new object whose simple class name is the rest of the
   * method name, so createProbe gives a Probe.
   */
  @Test
  public void factoryCreatesEachModelTypeAndNamesTheDtd() throws Exception {
    int created = 0;
    for (Method m : CapturemodelFactory.class.getDeclaredMethods()) {
      if (!Modifier.isPublic(m.getModifiers()) || !m.getName().startsWith("create")) continue;
      Object made = m.invoke(null);
      assertEquals(m.getName().substring("create".length()), made.getClass().getSimpleName());
      assertNotSame(made, m.invoke(null));
      created++;
    }
    // This count must be updated whenever a create method is added to or removed from the factory.
    assertEquals(33, created);
    assertEquals("-//FR.M2M//DTD acquire.capturemodel.capturemodel_1_0//FR",
                 CapturemodelFactory.getDtdPublicId());
    assertEquals("capturemodel_1_0.dtd", CapturemodelFactory.getDtdName());
  }

  /**
   * Reads one value from each kind of node Samples fills, reached from the root down each of the
   * three branches.
   */
  @Test
  public void whatIsSetOnANodeReadsBackFromTheRoot() {
    CaptureModel model = Samples.captureModel();

    Specimen specimen = model.getSpecimen();
    assertEquals("plate", specimen.getName());
    assertEquals(Geometry.TYPE_PLANE, specimen.getGeometry().getType());
    assertEquals(20.0, specimen.getGeometry().getPlane().getThickness(), 0.0);
    assertEquals("steel", specimen.getMaterial().getName());
    BasicWeld basicWeld = specimen.getWeld().getBasicWeld();
    assertEquals(Weld.TYPE_BASIC, specimen.getWeld().getType());
    assertEquals(30.0, basicWeld.getWeldChamfers(0).getWeldVChamfer().getAngle(), 0.0);
    assertEquals(4.0, basicWeld.getHaz().getWidth(), 0.0);

    assertEquals(2, model.getTransducersLength());
    AngledWedge angledWedge = model.getTransducers(0).getWedge().getAngledWedge();
    assertEquals(36.0, angledWedge.getIncidentAngle(), 0.0);
    assertEquals("plexiglas", angledWedge.getMaterial().getName());
    Probe probe = model.getTransducers(1).getProbes(0);
    assertEquals(16, probe.getElementDicing().getRectangularDicing().getTransElementCount());
    assertEquals(0.5, probe.getElementBalancing().getGains(1), 0.0);
    assertEquals(3, probe.getElementBalancing().getDisabledElements(0));
    assertEquals(2, probe.getVoies(1).getIndiceElem());

    SalvoSweep salvo = model.getSalvoSweeps(0);
    assertEquals(SalvoSweep.MODETFM_LL, salvo.getModeTFM());
    assertEquals(70.0, salvo.getSectorialSweep().getFinalAngle(), 0.0);
    assertEquals(Focusing.TYPE_TRUE_DEPTH, salvo.getFocusing().getType());
    assertEquals(60.0, salvo.getTofdSetting().getPcs(), 0.0);
  }

  /**
   * toString gives the full class name, "@" and digits; two probes made one after the other must
   * get different strings.
   */
  @Test
  public void toStringGivesClassNameAndOccurrence() {
    Probe first = CapturemodelFactory.createProbe();
    Probe second = CapturemodelFactory.createProbe();
    assertTrue(first.toString().matches("fr\\.m2m\\.acquire\\.capturemodel\\.Probe@\\d+"));
    assertNotEquals(first.toString(), second.toString());
  }
}
