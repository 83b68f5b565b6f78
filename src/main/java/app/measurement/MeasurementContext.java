package app.measurement;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The state that the measurement components share: whether data collection is on.
 */
public class MeasurementContext {
    /** Whether analytics data is collected; on unless the app turns it off. */
    public volatile boolean dataCollectionEnabled = true;

    public final boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }

    /** How long a session lasts without activity, in milliseconds; 30 minutes until the app sets it. */
    public final AtomicLong sessionTimeout = new AtomicLong(1_800_000L);

    /** The result of the last session-time update, which waiters on the events read. */
    private final EventResult events = new EventResult();

    public final EventResult getEvents() {
        return events;
    }
}
