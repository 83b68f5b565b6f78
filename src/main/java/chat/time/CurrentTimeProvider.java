/*
 * The shared TimeSupplier that answers each invoke with the current wall-clock time in epoch
 * milliseconds, boxed as a Long.
 */
package chat.time;

public final class CurrentTimeProvider implements TimeSupplier {
    public static final CurrentTimeProvider INSTANCE = new CurrentTimeProvider();

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
