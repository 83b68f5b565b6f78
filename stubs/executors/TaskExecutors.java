package executors;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

/**
 * Stands in for the Arch components' task executor as app.compat.DispatchExecutor reaches it
 * ({@code getInstance().delegate.ioExecutor}): the I/O executor hands on to
 * {@link ArchTaskExecutor}'s.
 */
public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();

    public final Delegate delegate = new Delegate();

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }

    /** The executor set behind the task executor. */
    public static final class Delegate {
        public final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
    }
}
