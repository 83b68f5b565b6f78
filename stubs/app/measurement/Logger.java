package app.measurement;

import android.util.Log;

/**
 * Stands in for the bundled measurement library's logger: one channel per level, each an
 * {@link AnalyticsLogger.Channel} on the "Measurement" tag.
 */
public class Logger {
    public final AnalyticsLogger.Channel errorLogger = new AnalyticsLogger.Channel(Log.ERROR, "Measurement");
    public final AnalyticsLogger.Channel warnLogger = new AnalyticsLogger.Channel(Log.WARN, "Measurement");
    public final AnalyticsLogger.Channel infoLogger = new AnalyticsLogger.Channel(Log.INFO, "Measurement");
    public final AnalyticsLogger.Channel debugLogger = new AnalyticsLogger.Channel(Log.DEBUG, "Measurement");
}
