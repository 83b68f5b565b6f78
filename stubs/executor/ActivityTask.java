package executor;

/**
 * Stands in for a bundled library's service connection task: the binder adapter it builds when the
 * service connects, its state, and the executors it schedules on.
 */
public class ActivityTask {
    /** The adapter over the connected binder. */
    public NetworkAdapter adapter;

    /** 2 once connected. */
    public int state;

    /** Where the connect runnable is scheduled. */
    public Executors executors = new Executors();

    /** The last message the task was given. */
    public String lastMessage;

    /** Keeps [message] as the last one; the stand-in writes no log. */
    public void log(String message) {
        lastMessage = message;
    }

    /** The executors of the task. */
    public static class Executors {
        /** A ScheduledExecutorService. */
        public Object scheduler;
    }
}
