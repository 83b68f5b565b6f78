/*
 * Only kind 1 acts: it calls quitSafely on the holder's handler thread, and any other kind returns
 * at once.
 */
package tasks

/**
 * A task posted to [holder]'s thread; [kind] 1 stops the worker: its thread ends once the tasks
 * before this one have run. Other kinds do nothing.
 */
class StopRunnable(private val holder: LoggingHolder, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) holder.thread.quitSafely()
    }
}
