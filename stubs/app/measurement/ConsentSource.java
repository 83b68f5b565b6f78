package app.measurement;

/**
 * Stands in for the bundled measurement library's consent sources that the merged runnable names.
 */
public enum ConsentSource {
    DEFAULT
}
