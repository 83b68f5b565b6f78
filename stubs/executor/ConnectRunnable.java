package executor;

/**
 * Stands in for a bundled library's runnable that goes on once the service is connected; nothing
 * shows what it does, so it does nothing.
 */
public class ConnectRunnable implements Runnable {
    public final ActivityTask task;
    public final int kind;

    public ConnectRunnable(ActivityTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
