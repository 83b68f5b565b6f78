package X7;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for Firebase Performance's request timer under its shrunk name (the SDK is not
 * served): {@code markStart} takes the wall-clock start in microseconds ({@code startTime}), and
 * {@code now} gives the microseconds since then, measured on the monotonic clock.
 */
public final class RequestClock {
    public long startTime;
    private long startNanos;

    public RequestClock() {
        markStart();
    }

    public void markStart() {
        startTime = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    public long now() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }
}
