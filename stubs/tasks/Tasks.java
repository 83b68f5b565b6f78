package tasks;

import java.util.concurrent.Executor;

/**
 * Play services' task executors under the renamed name: the direct one runs on the calling thread.
 */
public final class Tasks {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    private Tasks() {
    }
}
