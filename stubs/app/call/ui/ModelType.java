package app.call.ui;

/**
 * Stands in for the bundled barcode scanner's model types.
 */
public enum ModelType {
    TYPE_THIN,
    TYPE_THICK
}
