/*
 * A FrameTimer whose start, close and record methods all do nothing, with one shared instance for
 * callers that need a timer but record no timing.
 */
package app.call.ui2;

public final class NoOpTrace extends FrameTimer {
    public static final NoOpTrace DEFAULT_INSTANCE = new NoOpTrace("unusedTag");

    @Override
    public final void recordDuration(long j) {
    }

    @Override
    public final void recordSince(long j) {
    }

    public NoOpTrace(String str) {
        super(str);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void close() {
    }
}
