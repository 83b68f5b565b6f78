package tasks;

import executor.DirectExecutor;
import java.util.concurrent.Executor;

/**
 * Play services' task executors under the renamed name: the direct one runs on the calling thread
 * ({@link DirectExecutor}).
 */
public final class Tasks {
    public static final Executor DIRECT_EXECUTOR = DirectExecutor.INSTANCE;

    private Tasks() {
    }
}
