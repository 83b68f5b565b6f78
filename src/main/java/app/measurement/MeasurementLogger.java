package app.measurement;

import android.util.Log;

/**
 * The measurement engine's log, one channel per topic: [sessionLog] for the session's settings.
 */
public final class MeasurementLogger {
    public final Channel sessionLog = new Channel("Measurement:Session");

    /** Writes a topic's lines under its tag, each with the value it reports. */
    public static final class Channel {
        private final String tag;

        public Channel(String tag) {
            this.tag = tag;
        }

        public void log(Object value, String message) {
            Log.i(tag, message + ": " + value);
        }
    }
}
