package app.measurement;

/**
 * Stands in for the bundled measurement library's user attribute: its value, name and origin and
 * when it was set.
 */
public class EventValue {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public EventValue(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
