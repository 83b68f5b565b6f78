package outline;

/**
 * Stands in for the shrinker's outlined StringBuilder tail that the bundled code's generated
 * toString methods share: appends the last value and the closing text, and returns the string.
 */
public final class StringBuilderOutlines {

    private StringBuilderOutlines() {
    }

    /** Appends [value] and [close] to [builder] and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }
}
