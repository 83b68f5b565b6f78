package refs;

import java.util.concurrent.Executor;

/**
 * Stands in for a bundled library's shared background executor (its enum singleton): each task
 * runs on a new daemon thread.
 */
public enum LifecycleAction implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        Thread thread = new Thread(command, "LifecycleAction");
        thread.setDaemon(true);
        thread.start();
    }
}
