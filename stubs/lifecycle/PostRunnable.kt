package lifecycle

import android.app.Application

/**
 * Stands in for androidx.core's recreation step that unregisters the lifecycle tracker
 * [callbacks] from [application] once the relaunch is done, posted on the main thread. [kind]
 * tells the posting sites apart.
 */
class PostRunnable(
    private val application: Application,
    private val kind: Int,
    private val callbacks: Application.ActivityLifecycleCallbacks,
) : Runnable {
    override fun run() {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
