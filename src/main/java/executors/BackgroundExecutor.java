/*
 * Routes background work to one cached thread pool created lazily through a holder class. Static
 * accessors give the ExecutorService itself to code that needs it, and mainHandler posts back to
 * the main thread. The cached pool reclaims threads that stay idle long enough.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's shared pool for short background work (lifecycle notifications, rethrowing a missing
 * library off the main thread); threads are made on demand and reused. Every instance hands its
 * work to the one shared pool; {@link #instance} is the one that ListUtils' backgroundExecutor
 * keeps.
 */
public class BackgroundExecutor implements Executor {

    /** Posts to the main thread, where the SDK's callbacks run. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The instance ListUtils creates on first use. */
    public static BackgroundExecutor instance;

    /** Holds the pool, so it is made on first use. */
    private static final class Pool {
        /**
         * The holder idiom defers building the pool until first access and relies on class
         * initialization to build it once across threads.
         */
        static final ExecutorService POOL = Executors.newCachedThreadPool();
    }

    public static ExecutorService get() {
        return Pool.POOL;
    }

    /** The same pool, under the name the push module asks for it by. */
    public static ExecutorService getExecutor() {
        return Pool.POOL;
    }

    @Override
    public void execute(Runnable command) {
        // Every instance feeds this same pool.
        Pool.POOL.execute(command);
    }
}
