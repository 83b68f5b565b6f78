package app.sql.stack;

/**
 * What the merged runnable's kind 19 releases when its task is done: a serial executor's lock and
 * its hand-on to the next queued task.
 */
public abstract class TaskLock {
    /** The lock the executor's queue is guarded by. */
    public final Object lock = new Object();

    /** Starts the next queued task. */
    public abstract void release();
}
