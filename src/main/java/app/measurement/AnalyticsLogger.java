/*
 * Splits the measurement engine's logcat output into three channels. Each channel is fixed to one
 * priority and one tag, and joins a message and its values into one line.
 */
package app.measurement;

import android.util.Log;

/**
 * The measurement engine's log, one channel per kind of line: [sessionLog] for the session's
 * settings, [warnLog] and [infoLog] for the collection state.
 */
public final class AnalyticsLogger {
    public final Channel sessionLog = new Channel(Log.INFO, "Measurement:Session");
    /**
     * Uses the same tag as infoLog, so only the priority tells warnings apart from info lines.
     */
    public final Channel warnLog = new Channel(Log.WARN, "Measurement");
    public final Channel infoLog = new Channel(Log.INFO, "Measurement");

    /** Writes its lines at one priority under one tag, each with the values it reports. */
    public static final class Channel {
        private final int priority;
        private final String tag;

        public Channel(int priority, String tag) {
            this.priority = priority;
            this.tag = tag;
        }

        /**
         * Writes the message, a colon and the value: log(1800000, "Session timeout") gives
         * "Session timeout: 1800000".
         */
        public void log(Object value, String message) {
            Log.println(priority, tag, message + ": " + value);
        }

        /** Writes [message] alone. */
        public void logMessage(String message) {
            Log.println(priority, tag, message);
        }

        /**
         * For first true and second null this writes "message: true, null", because null values
         * print as null.
         */
        public void logBoth(Object first, Object second, String message) {
            Log.println(priority, tag, message + ": " + first + ", " + second);
        }
    }
}
