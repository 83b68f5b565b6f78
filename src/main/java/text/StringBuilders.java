/*
 * Static helpers that build strings from text and int parts. of and wrap start a builder for
 * further appends, and build finishes one with an int and a suffix.
 */
package text;

/**
 * String building helpers that the compiled string templates call: each appends the remaining
 * parts to a builder and returns the text or the builder.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the whole text. */
    public static String build(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Starts a builder with {@code text}, for more appends. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    /** Starts a builder with {@code prefix}, {@code value} and {@code suffix}, for more appends. */
    public static StringBuilder wrap(int value, String prefix, String suffix) {
        // The int argument comes first, but its text lands between prefix and suffix: wrap(3, "a",
        // "b") holds "a3b".
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
