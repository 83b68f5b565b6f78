package app.measurement;

/**
 * Stands in for the bundled measurement library's service connection: whether it is connecting and
 * the client it connects.
 */
public class ServiceConnectionHolder {
    public boolean connecting;
    public ScreenTracker tracker;
}
