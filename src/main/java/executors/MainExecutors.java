/*
 * Static holder only; the private constructor blocks instantiation, and instance stays null until
 * it is assigned.
 */
package executors;

/** Holds the executor bound to the main looper, which ListUtils creates on first use. */
public final class MainExecutors {

    /** Runs tasks on the UI thread. */
    public static HandlerExecutor instance;

    private MainExecutors() {
    }
}
