package barcode;

/**
 * Stands in for the bundled barcode scanner's options: how options are described in a close
 * event.
 */
public final class DetectorOptions {
    private DetectorOptions() {
    }

    /** The options as they go into an event (a string of them, or null for none). */
    public static Object describe(Object options) {
        return options == null ? null : String.valueOf(options);
    }
}
