/*
 * Hands every task to a cached pool that reuses idle threads or makes new ones, each set to the
 * highest thread priority by the pool's factory.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a pool whose threads have the highest thread priority, for work that should not
 * wait behind the shared background pool.
 */
public class PriorityExecutor implements Executor {

    /** The instance ListUtils creates on first use. */
    public static PriorityExecutor instance;

    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        // Delegates unchanged, so the task runs on a pool thread and not the caller's.
        pool.execute(command);
    }
}
