package events;

import com.google.firebase.analytics.connector.internal.zzc;

/**
 * Stands in for the analytics connector's set of reserved event names under a renamed name; the
 * served library keeps the set, contains asks it.
 */
public final class EventSet {
    /** Whether name is one of the connector's reserved event names. */
    public boolean contains(String name) {
        return !zzc.zzc(name);
    }
}
