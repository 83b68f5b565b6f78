package strings;

/**
 * Stands in for the generated toString helper that dorretor.PollMessageStyle calls: joins the
 * parts in order.
 */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
