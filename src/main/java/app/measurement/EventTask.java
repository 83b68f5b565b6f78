/*
 * Holds the arguments of one event-log call as a Runnable. run passes them unchanged, in
 * constructor order, to the owner's logEvent.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Runnable that logs an event through the manager.
 */
public final class EventTask implements Runnable {

    public final boolean isInternal;
    public final boolean isAuthenticated;
    public final String name;
    public final String origin;
    /**
     * The event time is passed through unchanged; no unit or range is checked here.
     */
    public final long timestamp;
    public final Bundle params;
    public final boolean isRealtime;

    /**
     * The manager the event is logged with.
     */
    public final MeasurementManager owner;

    public EventTask(MeasurementManager owner,
            String name, String origin, long timestamp,
            Bundle params, boolean isInternal, boolean isRealtime, boolean isAuthenticated) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        // The bundle is kept by reference, so changes made to it before run executes reach
        // logEvent.
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.isAuthenticated = isAuthenticated;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.logEvent(this.name, this.origin, this.timestamp, this.params, this.isInternal, this.isRealtime, this.isAuthenticated);
    }
}
