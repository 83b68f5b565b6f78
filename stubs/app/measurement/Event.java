package app.measurement;

import android.os.Bundle;

/**
 * Stands in for the bundled measurement library's event: name, params, origin and time.
 */
public class Event {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public Event(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
