package app.call.ui;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Guava's Futures.getDone under the renamed name: the value of a finished future.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }
}
