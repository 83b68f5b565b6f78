package tasks;

import executor.DirectExecutor;
import java.util.concurrent.Executor;

/**
 * Play services' task executors under the renamed name: the direct one runs on the calling thread
 * ({@link DirectExecutor}); the main-thread one is Play services' own.
 */
public final class Tasks {
    public static final Executor DIRECT_EXECUTOR = DirectExecutor.INSTANCE;

    public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private Tasks() {
    }
}
