package app.call.ui;

/**
 * Stands in for ML Kit's log record under a renamed name: the record that a log request carries,
 * with the two flags that the transport sink clears before it sends the record.
 */
public final class LogRecord {
    public boolean enabled;
    public boolean flag;
}
