package text;

import java.util.List;

/**
 * Stands in for the Kotlin standard library's kotlin.text.StringsKt under its renamed name, with
 * the two calls Java callers make in the forms they make them: split with default options and
 * trim. Both hand on to the standard library.
 */
public final class StringsKt {

    private StringsKt() {
    }

    /** Splits at every delimiter, case-sensitive and without a limit. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Removes leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
