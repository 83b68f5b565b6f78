package app.call.ui;

/**
 * Stands in for the bundled barcode scanner's key of one group of latency samples.
 */
public class Key {
}
