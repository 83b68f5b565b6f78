package app.measurement;

/**
 * Stands in for the bundled measurement library's stored DMA consent settings: the raw stored
 * string and the precedence of its source (a lower number wins). The stored form is not known, so
 * a stored string is read only for its leading precedence number, and no string is the default
 * source.
 */
public class ConsentSettings {
    /** The precedence of a setting with no known source. */
    public static final int DEFAULT_PRECEDENCE = 100;

    public final String raw;
    public final int precedence;

    public ConsentSettings(String raw, int precedence) {
        this.raw = raw;
        this.precedence = precedence;
    }

    public static ConsentSettings parse(String raw) {
        if (raw == null) {
            return new ConsentSettings(null, DEFAULT_PRECEDENCE);
        }
        int end = 0;
        while (end < raw.length() && Character.isDigit(raw.charAt(end))) {
            end++;
        }
        int precedence = end == 0 ? DEFAULT_PRECEDENCE : Integer.parseInt(raw.substring(0, Math.min(end, 9)));
        return new ConsentSettings(raw, precedence);
    }
}
