/*
 * Tests the list operations that the model classes share, on lists from several branches of the
 * tree: transducers, channels, chamfers, sweeps and gains. Items can be added one at a time or as
 * an array, read and replaced by index, and removed. Removal shifts later items down. Removing the
 * last item leaves no list at all, and removing an index that does not exist throws AppliError and
 * leaves the list unchanged.
 */
package fr.m2m.acquire.capturemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import fr.deli.application.errtrace.AppliError;

import org.junit.Test;

/**
 * Lists of children, and the removal rules, on lists of each part of the tree.
 */
public class ListTest {

  /**
   * Single and array adds both append in order. setTransducersAt replaces the item at an index
   * without changing the length.
   */
  @Test
  public void addOneOrManyThenReadAndReplaceByIndex() {
    CaptureModel model = CapturemodelFactory.createCaptureModel();
    Transducer t1 = Samples.angledTransducer();
    Transducer t2 = Samples.arrayTransducer();
    Transducer t3 = CapturemodelFactory.createTransducer();
    assertEquals(0, model.getTransducersLength());
    model.addTransducers(t1);
    model.addTransducers(new Transducer[] {t2, t3});
    assertEquals(3, model.getTransducersLength());
    assertSame(t1, model.getTransducers(0));
    assertSame(t3, model.getTransducers(2));
    Transducer other = CapturemodelFactory.createTransducer();
    model.setTransducersAt(other, 1);
    assertSame(other, model.getTransducers(1));
    assertEquals(3, model.getTransducersLength());
  }

  /**
   * Removing index 1 of three shifts v3 from index 2 down to 1.
   */
  @Test
  public void removingFromTheMiddleKeepsTheOthersInOrder() throws AppliError {
    Probe probe = CapturemodelFactory.createProbe();
    Voie v1 = Samples.voie(1);
    Voie v2 = Samples.voie(2);
    Voie v3 = Samples.voie(3);
    probe.addVoies(new Voie[] {v1, v2, v3});
    probe.removeVoies(1);
    assertEquals(2, probe.getVoiesLength());
    assertSame(v1, probe.getVoies(0));
    assertSame(v3, probe.getVoies(1));
  }

  @Test
  public void removingTheFirstShiftsTheRest() throws AppliError {
    BasicWeld weld = CapturemodelFactory.createBasicWeld();
    WeldChamfer c1 = CapturemodelFactory.createWeldChamfer();
    WeldChamfer c2 = CapturemodelFactory.createWeldChamfer();
    weld.addWeldChamfers(new WeldChamfer[] {c1, c2});
    weld.removeWeldChamfers(0);
    assertEquals(1, weld.getWeldChamfersLength());
    assertSame(c2, weld.getWeldChamfers(0));
  }

  /**
   * Once the last item is removed the getter returns null, while the length still reads 0.
   */
  @Test
  public void removingTheLastOneLeavesNone() throws AppliError {
    CaptureModel model = CapturemodelFactory.createCaptureModel();
    model.addSalvoSweeps(Samples.salvoSweep());
    model.removeSalvoSweeps(0);
    assertEquals(0, model.getSalvoSweepsLength());
    assertNull(model.getSalvoSweeps());
  }

  /**
   * Index 3 of a three-item list is out of range. The message numbers items from one, so 3 + 1
   * gives 4, and the gains stay as they were.
   */
  @Test
  public void removingAnIndexThatDoesNotExistThrowsAndKeepsTheList() {
    ElementBalancing balancing = CapturemodelFactory.createElementBalancing();
    balancing.addGains(new double[] {1.0, 0.5, 0.25});
    try {
      balancing.removeGains(3);
      fail("AppliError expected");
    } catch (AppliError e) {
      assertEquals("l'élément n° 4 n'existe pas", e.getMessage());
    }
    assertEquals(3, balancing.getGainsLength());
    assertEquals(0.25, balancing.getGains(2), 0.0);
  }
}
