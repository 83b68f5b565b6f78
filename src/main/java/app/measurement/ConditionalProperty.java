package app.measurement;

import analytics.MeasurementService.UserProperty;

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

    public ConditionalProperty(String packageName, String origin, UserProperty property,
            String triggerEventName, long creationTimestamp, long timeToLive) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.triggerEventName = triggerEventName;
        this.creationTimestamp = creationTimestamp;
        this.timeToLive = timeToLive;
    }
}
