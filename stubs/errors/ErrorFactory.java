package errors;

/**
 * Stands in for a shrunk helper of a bundled library that builds the error thrown by a consumer
 * which takes no value: its message names the value's class.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static RuntimeException create(Object value) {
        return new UnsupportedOperationException(
                "Unsupported value: " + (value == null ? "null" : value.getClass().getName()));
    }
}
