package util;

/**
 * Stands in for the bundled hashing helper that app.render2.GlyphRecord calls: the generated
 * hashCode step that adds a field's hash to the running value and multiplies by the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
