/*
 * Collects call durations in microseconds, keeping a count and the minimum and maximum since the
 * last reset. A timed section is opened with start() and closed with close(), which records the
 * time since start; recordDuration can also be fed a duration directly. The counters reset after a
 * gap of at least one second between two records, and after every 500th record.
 */
package app.call.ui2;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {
    public static final HashMap<String, FrameTimer> cache = new HashMap<>();

    public long lastTimestamp;
    public long startTime;

    /**
     * Seeded with the int extremes so the first record sets both bounds.
     */
    public long minElapsed = Integer.MAX_VALUE;
    public long maxElapsed = Integer.MIN_VALUE;

    public int frameCount;

    public FrameTimer(String name) {
    }

    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override
    public void close() {
        // startTime is zero until start() is called and again after any reset, so close() then
        // throws.
        if (startTime == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        this.recordSince(startTime);
    }

    public void recordDuration(long micros) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000;

        // reset every second
        if (lastTimestamp != 0 && now - lastTimestamp >= 1000000) {
            frameCount = 0;
            minElapsed = Integer.MAX_VALUE;
            maxElapsed = Integer.MIN_VALUE;
            startTime = 0;
        }

        // Updated only after the gap check, so that check compares against the previous record.
        lastTimestamp = now;
        frameCount++;
        minElapsed = Math.min(minElapsed, micros);
        maxElapsed = Math.max(maxElapsed, micros);

        if (frameCount % 50 == 0) {
            Locale locale = Locale.US;
            LogSession.flush();
        }

        // At record 500 the flush above runs first, then this clears the count, so counting
        // restarts at 1.
        if (frameCount % 500 == 0) {
            frameCount = 0;
            minElapsed = Integer.MAX_VALUE;
            maxElapsed = Integer.MIN_VALUE;
            startTime = 0;
        }
    }

    public void recordSince(long startTimestamp) {
        recordDuration((SystemClock.elapsedRealtimeNanos() / 1000) - startTimestamp);
    }
}
