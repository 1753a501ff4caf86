package fr.m2m.acquire.capturemodel;

/**
 * Builds, through the factory, the capture model that the tests share:
 * a plate with a basic weld (V chamfer, heat-affected zone), two transducers
 * and a sectorial salvo sweep with focusing and TOFD settings.
 */
final class Samples {

  /**
   * Only static builders here; no instance is made.
   */
  private Samples() {
  }

  /** @return a new capture model with every branch of the tree filled */
  static CaptureModel captureModel() {
    // Every call builds new objects, so a test may edit its tree and then compare it with a fresh
    // one.
    CaptureModel model = CapturemodelFactory.createCaptureModel();
    model.setSpecimen(specimen());
    // Tests read index 0 as the angled transducer and index 1 as the array transducer.
    model.addTransducers(new Transducer[] {angledTransducer(), arrayTransducer()});
    model.addSalvoSweeps(salvoSweep());
    return model;
  }

  /** @return a plate of steel with a basic weld */
  static Specimen specimen() {
    Specimen specimen = CapturemodelFactory.createSpecimen();
    specimen.setName("plate");
    Geometry geometry = CapturemodelFactory.createGeometry();
    geometry.setType(Geometry.TYPE_PLANE);
    Plane plane = CapturemodelFactory.createPlane();
    plane.setThickness(20.0);
    geometry.setPlane(plane);
    specimen.setGeometry(geometry);
    specimen.setMaterial(material("steel", 5900.0));
    Weld weld = CapturemodelFactory.createWeld();
    weld.setType(Weld.TYPE_BASIC);
    BasicWeld basicWeld = CapturemodelFactory.createBasicWeld();
    WeldChamfer chamfer = CapturemodelFactory.createWeldChamfer();
    chamfer.setTypeInt(WeldChamfer.TYPEINT_V_CHAMFER);
    WeldVChamfer vChamfer = CapturemodelFactory.createWeldVChamfer();
    vChamfer.setAngle(30.0);
    chamfer.setWeldVChamfer(vChamfer);
    basicWeld.addWeldChamfers(chamfer);
    // The heat-affected zone is the optional child that a test sets to null.
    Haz haz = CapturemodelFactory.createHaz();
    haz.setWidth(4.0);
    basicWeld.setHaz(haz);
    weld.setBasicWeld(basicWeld);
    specimen.setWeld(weld);
    return specimen;
  }

  /** @return a transducer on an angled wedge of plexiglas */
  static Transducer angledTransducer() {
    Transducer transducer = CapturemodelFactory.createTransducer();
    transducer.setName("T1");
    transducer.setFrequency(5.0);
    Wedge wedge = CapturemodelFactory.createWedge();
    wedge.setType(Wedge.TYPE_ANGLED);
    AngledWedge angledWedge = CapturemodelFactory.createAngledWedge();
    angledWedge.setIncidentAngle(36.0);
    angledWedge.setMaterial(material("plexiglas", 2730.0));
    wedge.setAngledWedge(angledWedge);
    transducer.setWedge(wedge);
    return transducer;
  }

  /** @return a transducer whose probe has rectangular dicing, gains and two channels */
  static Transducer arrayTransducer() {
    Transducer transducer = CapturemodelFactory.createTransducer();
    transducer.setName("T2");
    transducer.setReference(Transducer.REFERENCE_BEAM_EXIT_POINT);
    Probe probe = CapturemodelFactory.createProbe();
    ElementDicing dicing = CapturemodelFactory.createElementDicing();
    dicing.setType(ElementDicing.TYPE_RECTANGULAR);
    dicing.setElementCount(16);
    RectangularDicing rectangular = CapturemodelFactory.createRectangularDicing();
    rectangular.setTransElementCount(16);
    // Tests expect element 0 to read 1.
    rectangular.setElements(new int[] {1, 2});
    dicing.setRectangularDicing(rectangular);
    probe.setElementDicing(dicing);
    ElementBalancing balancing = CapturemodelFactory.createElementBalancing();
    // Tests read gain 0 as 1.0 and gain 1 as 0.5.
    balancing.setGains(new double[] {1.0, 0.5});
    balancing.setDisabledElements(new int[] {3});
    probe.setElementBalancing(balancing);
    // Two channels: tests expect a length of 2 and element 2 at index 1.
    probe.addVoies(voie(1));
    probe.addVoies(voie(2));
    transducer.addProbes(probe);
    return transducer;
  }

  /** @return a sectorial salvo sweep with focusing and TOFD settings */
  static SalvoSweep salvoSweep() {
    SalvoSweep salvo = CapturemodelFactory.createSalvoSweep();
    salvo.setType(SalvoSweep.TYPE_SECTORIAL_SWEEP);
    salvo.setModeTFM(SalvoSweep.MODETFM_LL);
    salvo.setWaveType(SalvoSweep.WAVETYPE_SW);
    SectorialSweep sectorial = CapturemodelFactory.createSectorialSweep();
    sectorial.setInitialAngle(40.0);
    sectorial.setFinalAngle(70.0);
    salvo.setSectorialSweep(sectorial);
    Focusing focusing = CapturemodelFactory.createFocusing();
    focusing.setType(Focusing.TYPE_TRUE_DEPTH);
    focusing.setDepthInitial(10.0);
    salvo.setFocusing(focusing);
    TofdSetting tofd = CapturemodelFactory.createTofdSetting();
    // Tests expect 60.0 here.
    tofd.setPcs(60.0);
    salvo.setTofdSetting(tofd);
    return salvo;
  }

  /** @return a material of that name and longitudinal wave speed */
  static Material material(String name, double lwSpeed) {
    Material material = CapturemodelFactory.createMaterial();
    material.setName(name);
    material.setLwSpeed(lwSpeed);
    return material;
  }

  /** @return a channel on that element */
  static Voie voie(int element) {
    Voie voie = CapturemodelFactory.createVoie();
    // The channel number and the element index are the same value here.
    voie.setIndiceVoie(element);
    voie.setIndiceElem(element);
    return voie;
  }
}
