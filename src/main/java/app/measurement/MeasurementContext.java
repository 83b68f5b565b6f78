/*
 * Gathers the state that the measurement components share: the collection switches, the log, the
 * session timeout, the result holder, the flag reads, the app context and the engine's parts.
 * Whoever builds the engine sets the parts after construction. requireNonNull and
 * requireInitialized let a component check a part before it uses it.
 */
package app.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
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

    /** The default collection state that the app asked for; null until it asks. */
    public Boolean dataCollectionDefault;

    /** Whether data is collected now: the switch is on and the default does not turn it off. */
    public final boolean isEnabled() {
        // For example, dataCollectionEnabled true with default null gives true; true with
        // Boolean.FALSE gives false; and false gives false whatever the default is.
        return dataCollectionEnabled && (dataCollectionDefault == null || dataCollectionDefault);
    }

    /** The engine's log. */
    public final AnalyticsLogger logger = new AnalyticsLogger();

    /** How long a session lasts without activity, in milliseconds; 30 minutes until the app sets it. */
    public final AtomicLong sessionTimeout = new AtomicLong(1_800_000L);

    /** The result of the last session-time update, which waiters on the events read. */
    private final EventResult events = new EventResult();

    public final EventResult getEvents() {
        return events;
    }

    /** The engine's parts, set by whoever builds the engine; null until then. */
    public ConsentManager consentManager;
    public MeasurementManager measurementManager;
    public ConfigService configService;
    public EventScheduler eventScheduler;

    /** The engine's flag reads. */
    public final FlagStore flagStore = new FlagStore();

    /** The app that the engine measures, set by whoever builds the engine; its package names the flags read. */
    public Context appContext;

    /** The app whose settings and flags the engine reads. */
    public final Context getSettings() {
        // Returns the same context as appContext, which is null until it is set.
        return appContext;
    }

    /** How many initializable components were made, and how many of them are initialized. */
    public int activeCount;
    public final AtomicInteger initCount = new AtomicInteger();

    /** Fails when a part that a component needs was never set. */
    public static void requireNonNull(Object part) {
        // Throws IllegalStateException at once, instead of letting a null part fail later with a
        // NullPointerException.
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Fails when a part was never set, or is a component that is not initialized yet. */
    public static void requireInitialized(Object part) {
        // Checks for null first, so a missing component reports "Component not created" before
        // checkInitialized is reached. A part that is not a component passes once the null check
        // succeeds.
        requireNonNull(part);
        if (part instanceof InitializableComponent) {
            ((InitializableComponent) part).checkInitialized();
        }
    }
}
