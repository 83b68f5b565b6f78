package barcode;

/**
 * Stands in for the bundled barcode scanner's detector holder: the detector whose statistics are
 * reported.
 */
public class DetectorFactory {
    /** The detector (a {@link BarcodeDetector}). */
    public Object detector;
}
