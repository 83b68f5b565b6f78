/*
 * Runs one lifecycle notification on whatever thread executes it. kind only decides whether to
 * notify, since both handled kinds make the same call.
 */
package app.sync2

import android.content.Context
import app.lifecycle.LifecycleInitializer

/**
 * Background work queued by LifecycleInitializer when the process changes state: [kind] 3 after
 * the app came to the foreground, 4 after it went to the background. Both tell the registered
 * lifecycle listeners, which read the new state from the foreground flag set just before.
 */
class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The when has no else branch, so any other kind does nothing.
            3, 4 -> LifecycleInitializer.notifyListeners(context)
        }
    }
}
