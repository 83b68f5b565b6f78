package barcode;

import app.call.ui.Statistics;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the bundled barcode scanner's detector: the users count, the tracker it frees
 * on the last release and what it reports about itself.
 */
public class BarcodeDetector {
    /** Set once a detector has been fully released. */
    public static boolean closed;

    /** Whether the thick (bundled) model runs rather than the thin one. */
    public boolean thick;

    /** How many users still hold the detector. */
    public final AtomicInteger pendingCount = new AtomicInteger();

    /** Whether the detector is running. */
    public final AtomicBoolean running = new AtomicBoolean();

    /** The native side that is freed on the last release. */
    public Tracker tracker = () -> { };

    /** Where its events are counted. */
    public Statistics statistics = new Statistics();

    /** The options it was built with. */
    public Object options;

    /** The native side of a detector. */
    public interface Tracker {
        /** Frees what the detector holds. */
        void release();
    }
}
