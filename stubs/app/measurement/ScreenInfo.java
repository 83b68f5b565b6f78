package app.measurement;

/**
 * Stands in for the bundled measurement library's screen record.
 */
public class ScreenInfo {
    public long timestamp;
    public String name;
    public String className;
}
