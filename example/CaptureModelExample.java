/*
 * Builds a capture model through the factory and prints values read back from its root, then
 * clones and compares it. The specimen is a steel plate with a basic weld and one V chamfer. There
 * are two transducers and one sectorial salvo sweep. The clone is changed so that it no longer
 * equals the model, then copied back with setEqualTo until it does again. The last step asks to
 * remove a transducer index that does not exist and prints the AppliError that results.
 */
import fr.deli.application.errtrace.AppliError;
import fr.m2m.acquire.capturemodel.*;

/**
 * Exemple : décrit une acquisition, la duplique, la compare et la recopie.
 * Après la construction : java -cp target/classes example/CaptureModelExample.java
 */
public class CaptureModelExample {

  /** Construit le modèle, puis affiche ce qu'on en relit. */
  public static void main(String[] args) throws Exception {
    CaptureModel model = CapturemodelFactory.createCaptureModel();

    // la pièce : plan, matériau, soudure simple à chanfrein en V
    Specimen specimen = CapturemodelFactory.createSpecimen();
    specimen.setName("plaque 20 mm");
    Geometry geometry = CapturemodelFactory.createGeometry();
    // The plane type is set together with the plane child, whose thickness is read back in the
    // first printed line.
    geometry.setType(Geometry.TYPE_PLANE);
    Plane plane = CapturemodelFactory.createPlane();
    plane.setThickness(20.0);
    geometry.setPlane(plane);
    specimen.setGeometry(geometry);
    Material steel = CapturemodelFactory.createMaterial();
    steel.setName("acier");
    specimen.setMaterial(steel);
    Weld weld = CapturemodelFactory.createWeld();
    weld.setType(Weld.TYPE_BASIC);
    BasicWeld basicWeld = CapturemodelFactory.createBasicWeld();
    WeldChamfer chamfer = CapturemodelFactory.createWeldChamfer();
    chamfer.setTypeInt(WeldChamfer.TYPEINT_V_CHAMFER);
    WeldVChamfer vChamfer = CapturemodelFactory.createWeldVChamfer();
    vChamfer.setAngle(30.0);
    chamfer.setWeldVChamfer(vChamfer);
    // addWeldChamfers appends, so this chamfer is index 0, which is what getWeldChamfers(0) reads
    // when printing.
    basicWeld.addWeldChamfers(chamfer);
    weld.setBasicWeld(basicWeld);
    specimen.setWeld(weld);
    model.setSpecimen(specimen);

    // deux traducteurs : l'un sur sabot incliné, l'autre avec une sonde à découpe rectangulaire
    Transducer angled = CapturemodelFactory.createTransducer();
    angled.setName("T1");
    Wedge wedge = CapturemodelFactory.createWedge();
    wedge.setType(Wedge.TYPE_ANGLED);
    wedge.setAngledWedge(CapturemodelFactory.createAngledWedge());
    angled.setWedge(wedge);
    Transducer array = CapturemodelFactory.createTransducer();
    array.setName("T2");
    Probe probe = CapturemodelFactory.createProbe();
    ElementDicing dicing = CapturemodelFactory.createElementDicing();
    dicing.setType(ElementDicing.TYPE_RECTANGULAR);
    dicing.setElementCount(16);
    dicing.setRectangularDicing(CapturemodelFactory.createRectangularDicing());
    probe.setElementDicing(dicing);
    array.addProbes(probe);
    // The array form adds in array order, so angled is index 0 and array is index 1, the one whose
    // element count is printed.
    model.addTransducers(new Transducer[] {angled, array});

    // un balayage sectoriel focalisé
    SalvoSweep salvo = CapturemodelFactory.createSalvoSweep();
    salvo.setType(SalvoSweep.TYPE_SECTORIAL_SWEEP);
    SectorialSweep sectorial = CapturemodelFactory.createSectorialSweep();
    sectorial.setInitialAngle(40.0);
    sectorial.setFinalAngle(70.0);
    salvo.setSectorialSweep(sectorial);
    salvo.setFocusing(CapturemodelFactory.createFocusing());
    model.addSalvoSweeps(salvo);

    System.out.println("pièce : " + model.getSpecimen().getName() + ", épaisseur "
        + model.getSpecimen().getGeometry().getPlane().getThickness() + " mm, chanfrein en V à "
        + model.getSpecimen().getWeld().getBasicWeld().getWeldChamfers(0).getWeldVChamfer().getAngle() + "°");
    System.out.println("traducteurs : " + model.getTransducersLength() + ", éléments de "
        + model.getTransducers(1).getName() + " : "
        + model.getTransducers(1).getProbes(0).getElementDicing().getElementCount());
    SectorialSweep readSweep = model.getSalvoSweeps(0).getSectorialSweep();
    // The int type is used as an index into SalvoSweep.TYPE to print a label instead of a number.
    System.out.println("balayage : " + SalvoSweep.TYPE[model.getSalvoSweeps(0).getType()] + " de "
        + readSweep.getInitialAngle() + "° à " + readSweep.getFinalAngle() + "°");

    // clone is declared to return Object, hence the cast; the tests show it copies every child
    // rather than sharing them.
    CaptureModel copy = (CaptureModel) model.clone();
    System.out.println("le clone est égal : " + copy.equals(model));
    // Frequency is one of the properties equals compares, and the model's first transducer never
    // had it set here, so the next line prints false.
    copy.getTransducers(0).setFrequency(2.25);
    System.out.println("après modification du clone, égal : " + copy.equals(model));
    // setEqualTo copies the model's properties into the existing clone, which makes the two equal
    // again.
    copy.setEqualTo(model);
    System.out.println("après setEqualTo, égal : " + copy.equals(model));

    try {
      // The model holds only two transducers, so index 5 is out of range and removeTransducers
      // throws the checked AppliError instead of removing anything.
      model.removeTransducers(5);
    } catch (AppliError e) {
      System.out.println("suppression refusée : " + e.getMessage());
    }
  }
}
