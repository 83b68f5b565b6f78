package text;

/**
 * Stands in for the Kotlin standard library's string replace under the shrunk name that Java
 * callers use; it hands on to kotlin.text.
 */
public final class StringOps {

    private StringOps() {
    }

    /** [text] with every [oldValue] replaced by [newValue]. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
