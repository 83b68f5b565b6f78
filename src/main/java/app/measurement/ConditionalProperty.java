/*
 * Describes a conditional user property: the app and origin that set it, the event that activates
 * it, when it was made and how long it lives. It also keeps the events to log when the property is
 * triggered, times out or expires. The second constructor builds the UserProperty from an
 * EventValue and fills in the mutable state, which the first constructor leaves at its defaults.
 */
package app.measurement;

import analytics.MeasurementService.UserProperty;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A user property that the measurement service sets only once its trigger event is logged, for
 * the app [packageName] and from [origin], and drops again after its time to live.
 */
public final class ConditionalProperty {
    public final String packageName;
    public final String origin;
    public final UserProperty property;
    public final String triggerEventName;
    public final long creationTimestamp;
    public final long timeToLive;

    /** The property's name. */
    public final String name;

    /** The property's current value; empty until it is set. */
    public final AtomicReference<Object> holder = new AtomicReference<>();

    /** Whether the trigger event was logged, and the events fired on trigger, time-out and expiry. */
    public boolean active;
    public Event triggeredEvent;
    public Event timedOutEvent;
    public Event expiredEvent;
    /**
     * The first constructor leaves this at 0, active at false and the three events at null.
     */
    public long triggerTimeout;

    public ConditionalProperty(String packageName, String origin, UserProperty property,
            String triggerEventName, long creationTimestamp, long timeToLive) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.triggerEventName = triggerEventName;
        this.creationTimestamp = creationTimestamp;
        this.timeToLive = timeToLive;
        // name is null when no property is given, so the first constructor accepts a null
        // property.
        this.name = property == null ? null : property.name;
    }

    /**
     * The form the measurement service stores: [value] becomes the user property, and the events
     * and trigger timeout are kept with it.
     */
    public ConditionalProperty(String packageName, String origin, EventValue value, long creationTimestamp,
            boolean active, String triggerEventName, Event timedOutEvent, long triggerTimeout,
            Event triggeredEvent, long timeToLive, Event expiredEvent) {
        // value is read at once, so a null value throws NullPointerException before any field is
        // set.
        this(packageName, origin, new UserProperty(value.name, value.value), triggerEventName,
                creationTimestamp, timeToLive);
        this.active = active;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.expiredEvent = expiredEvent;
    }
}
