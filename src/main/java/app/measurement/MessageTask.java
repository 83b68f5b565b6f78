/*
 * Runs runTask once on a scheduler's Handler after a delay, with at most one run pending at a
 * time.
 */
package app.measurement;

/**
 * A measurement task that runs once on its scheduler's thread, [runTask], after the delay that
 * [schedule] gives; scheduling again replaces the pending run.
 */
public abstract class MessageTask {
    private final TaskScheduler scheduler;
    /**
     * Uses one Runnable for the task's whole life, so removeCallbacks finds exactly the run that
     * schedule posted.
     */
    private final Runnable runner = this::runTask;

    public MessageTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** The task's work. */
    public abstract void runTask();

    /** Runs the task after [delayMillis] ms, in place of any run still pending. */
    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay only cancels, so schedule(-1) works like cancel().
        if (delayMillis >= 0) {
            scheduler.handler.postDelayed(runner, delayMillis);
        }
    }

    /** Drops the pending run, if any. */
    public final void cancel() {
        scheduler.handler.removeCallbacks(runner);
    }
}
