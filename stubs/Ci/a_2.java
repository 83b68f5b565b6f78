package Ci;

/**
 * Stands in, under its obfuscated name, for the bundled kotlinx.coroutines system-property
 * reader: a numeric system property within bounds, or its default when it is not set.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The system property [name] as a number, or [defaultValue] when it is not set. A value that
     * is not a number or lies outside [min, max] is an error, as in kotlinx.coroutines.
     */
    public static long i(String name, long defaultValue, long min, long max) {
        // A SecurityException here propagates, unlike kotlinx.coroutines, which treats the
        // property as unset and returns the default.
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
