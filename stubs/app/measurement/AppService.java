package app.measurement;

import android.os.Bundle;
import app.core.BaseService;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the bundled measurement library's app-side service: trigger registration state,
 * the triggers waiting to be sent, event building and the enabled flag.
 */
public class AppService extends BaseService {
    /** Whether a trigger registration is running. */
    public boolean registered;

    /** Whether measurement is enabled, and whether that was set by the app. */
    public Boolean enabled;
    public boolean enabledByApp;

    private final List<TriggerRecord> pendingTriggers = new ArrayList<>();
    private final EventBuilder eventBuilder = new EventBuilder();

    /** Triggers that are queued to be registered. */
    public List<TriggerRecord> getPendingTriggers() {
        return pendingTriggers;
    }

    /** Registers the queued triggers; the stand-in has no registration service, so it drops them. */
    public void flushQueue() {
        pendingTriggers.clear();
    }

    /** The library checks here that the service was set up; the stand-in is set up when built. */
    public void assertReady() {
    }

    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    /** Stores [enabled]; [byApp] tells that the app set it. */
    public void setEnabled(Boolean enabled, boolean byApp) {
        this.enabled = enabled;
        this.enabledByApp = byApp;
    }

    /** Builds the events a conditional property fires. */
    public static class EventBuilder {
        /** The event [name] with [params] from [origin] at [timestamp]; null for no name. */
        public Event buildEvent(String name, Bundle params, String origin, long timestamp, boolean checked) {
            if (name == null) {
                return null;
            }
            return new Event(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
        }
    }
}
