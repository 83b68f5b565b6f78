package app.measurement;

import android.util.Log;

/**
 * Stands in for the bundled measurement library's logger: one channel per level, each writing to
 * the "Measurement" log tag as the library does.
 */
public class Logger {
    public final Channel errorLogger = new Channel(Log.ERROR);
    public final Channel warnLogger = new Channel(Log.WARN);
    public final Channel infoLogger = new Channel(Log.INFO);
    public final Channel debugLogger = new Channel(Log.DEBUG);

    /** One level of the logger. */
    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        /** Writes [message] followed by [value]. */
        public void log(Object value, String message) {
            Log.println(priority, "Measurement", message + ", " + value);
        }

        public void logMessage(String message) {
            Log.println(priority, "Measurement", message);
        }
    }
}
