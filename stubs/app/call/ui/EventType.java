package app.call.ui;

/**
 * Stands in for the bundled barcode scanner's log event types that the merged runnable names.
 */
public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION,
    ON_DEVICE_BARCODE_CLOSE
}
