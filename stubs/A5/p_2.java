package A5;

/**
 * Stands in for the project's kind-dispatched runnable under its obfuscated name (its twin,
 * app.sync.adapter.TaskRunnable, is left out of the build), for the one kind its caller queues:
 * 24, the device id job of app.push.DeviceIdHandler. As in the twin, that job has no work in its
 * body, so running it does nothing.
 */
public final class p_2 implements Runnable {

    private final int kind;
    private final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 24) {
            throw new IllegalStateException("Unsupported kind " + kind + " for " + target);
        }
    }
}
