package app.measurement;

/**
 * Stands in for the bundled measurement library's trigger: its id, uri and the time before which
 * it was already registered.
 */
public class TriggerRecord {
    public int id;
    public String uri;
    public long minTimestamp;
}
