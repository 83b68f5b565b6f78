package app.measurement;

import android.content.Context;
import app.core.BaseService;

/**
 * Stands in for the bundled measurement library's app: its context, helper, logger, enabled flag
 * and store of conditional properties.
 */
public class MeasurementApp {
    public Context context;
    public BaseService helper = new BaseService();
    public Logger helperLogger = new Logger();
    public boolean enabled = true;
    public final EventStore eventStore = new EventStore();

    /** Throws when a part of the app was never built. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    /** The stored conditional properties and the consent flag. */
    public static class EventStore {
        public final java.util.List<ConditionalProperty> conditions = new java.util.ArrayList<>();
        public boolean consent;

        public void insertCondition(ConditionalProperty property) {
            conditions.add(property);
        }

        public void setConsent(boolean consent) {
            this.consent = consent;
        }
    }
}
