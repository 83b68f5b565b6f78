package app.measurement;

/**
 * Stands in for the bundled measurement library's DMA consent settings: the raw stored string and
 * the precedence of its source (a lower number wins). The stored form is not known, so a parsed
 * string counts as coming from the default source.
 */
public class ConsentSettings {
    /** The precedence of the default source. */
    public static final int DEFAULT_PRECEDENCE = 100;

    public final String raw;
    public final int precedence;

    public ConsentSettings(String raw, int precedence) {
        this.raw = raw;
        this.precedence = precedence;
    }

    public static ConsentSettings parse(String raw) {
        return new ConsentSettings(raw, DEFAULT_PRECEDENCE);
    }
}
