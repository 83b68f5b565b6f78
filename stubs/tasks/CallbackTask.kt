package tasks

import recreation.ActivityLifecycleTracker

/**
 * Stands in for androidx.core's recreation step that hands the relaunched activity's [token] to
 * its lifecycle tracker [callbacks], posted on the main thread. [kind] tells the posting sites apart.
 */
class CallbackTask(
    private val callbacks: ActivityLifecycleTracker,
    private val kind: Int,
    private val token: Any?,
) : Runnable {
    override fun run() {
        callbacks.currentlyRecreatingToken = token
    }
}
