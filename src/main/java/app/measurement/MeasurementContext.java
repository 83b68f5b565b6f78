package app.measurement;

/**
 * The state that the measurement components share: whether data collection is on.
 */
public class MeasurementContext {
    /** Whether analytics data is collected; on unless the app turns it off. */
    public volatile boolean dataCollectionEnabled = true;

    public final boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
