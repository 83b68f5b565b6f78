/*
 * Carries one event's name, parameter bundle, origin and timestamp in final fields; the bundle
 * itself can still be changed.
 */
package app.measurement;

import android.os.Bundle;

/**
 * One analytics event as the measurement service takes it: the event's name, its parameters,
 * where it came from and when it happened.
 */
public final class EventParcel {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
