package app.analytics;

import events.EventSet;

/** Stands in for the analytics connector's event name rules under a renamed name: registry, its reserved names. */
public final class EventNames {
    public static final EventSet registry = new EventSet();

    private EventNames() {
    }
}
