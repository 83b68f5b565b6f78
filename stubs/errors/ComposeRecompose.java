package errors;

/**
 * Stands in for a shrunk helper of a bundled library that builds the error thrown by an encoder
 * which writes nothing: its message names the object's class.
 */
public final class ComposeRecompose {
    private ComposeRecompose() {
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(
                "Cannot encode: " + (value == null ? "null" : value.getClass().getName()));
    }
}
