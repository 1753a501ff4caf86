/*
 * Hands out new, default-constructed objects for each type of the capture model, plus the public
 * identifier and file name of the DTD that the model follows. Nothing is cached or shared: every
 * create method runs the type's no-argument constructor and returns that object. For
 * CircularDicing, CompoundSweep and CustomSweep, each call also takes the next value of that
 * class's occurrence counter and registers a DataChangedListener on the new object.
 */
package fr.m2m.acquire.capturemodel;

public class CapturemodelFactory {
  /**
   * Private, so the class is used only through its static methods and no instance can be made from
   * outside.
   */
  private CapturemodelFactory() {
  }
  
  /**
   * Constant public identifier that pairs with the file name from getDtdName; both methods return
   * the same strings on every call.
   */
  public static String getDtdPublicId() {
    return "-//FR.M2M//DTD acquire.capturemodel.capturemodel_1_0//FR";
  }
  public static String getDtdName() {
    return "capturemodel_1_0.dtd";
  }
  public static RectangularDicing createRectangularDicing() {
    return new RectangularDicing();
  }
  public static AngledWedge createAngledWedge() {
    return new AngledWedge();
  }
  public static Focusing createFocusing() {
    return new Focusing();
  }
  public static Specimen createSpecimen() {
    return new Specimen();
  }
  public static WeldUChamfer createWeldUChamfer() {
    return new WeldUChamfer();
  }
  public static BasicWeld createBasicWeld() {
    return new BasicWeld();
  }
  public static TeeWeld createTeeWeld() {
    return new TeeWeld();
  }
  public static LinearSweep createLinearSweep() {
    return new LinearSweep();
  }
  public static Haz createHaz() {
    return new Haz();
  }
  public static Geometry createGeometry() {
    return new Geometry();
  }
  public static CircularDicing createCircularDicing() {
    return new CircularDicing();
  }
  public static SalvoSweep createSalvoSweep() {
    return new SalvoSweep();
  }
  public static NozzleWeld createNozzleWeld() {
    return new NozzleWeld();
  }
  public static CustomSweep createCustomSweep() {
    return new CustomSweep();
  }
  public static WeldMultiChamfer createWeldMultiChamfer() {
    return new WeldMultiChamfer();
  }
  public static Plane createPlane() {
    return new Plane();
  }
  public static ElementDicing createElementDicing() {
    return new ElementDicing();
  }
  public static TofdSetting createTofdSetting() {
    return new TofdSetting();
  }
  public static Weld createWeld() {
    return new Weld();
  }
  public static WeldChamfer createWeldChamfer() {
    return new WeldChamfer();
  }
  public static Transducer createTransducer() {
    return new Transducer();
  }
  public static Material createMaterial() {
    return new Material();
  }
  public static WeldVChamfer createWeldVChamfer() {
    return new WeldVChamfer();
  }
  public static Assembly createAssembly() {
    return new Assembly();
  }
  public static ElementBalancing createElementBalancing() {
    return new ElementBalancing();
  }
  public static SectorialSweep createSectorialSweep() {
    return new SectorialSweep();
  }
  public static Voie createVoie() {
    return new Voie();
  }
  public static Cylinder createCylinder() {
    return new Cylinder();
  }
  public static CaptureModel createCaptureModel() {
    return new CaptureModel();
  }
  public static CompoundSweep createCompoundSweep() {
    return new CompoundSweep();
  }
  public static Wedge createWedge() {
    return new Wedge();
  }
  public static Probe createProbe() {
    return new Probe();
  }
  public static WeldBead createWeldBead() {
    return new WeldBead();
  }
}
