/*
 * Turns process-wide lifecycle events into app foreground and background notifications. onStart
 * forwards to LifecycleInitializer.notifyAppForeground and onStop forwards to notifyAppBackground,
 * both passing the context given at construction, while the other events are only logged. Each
 * forward runs inside safeExecute, so an exception is logged with the event's tag and does not
 * reach the lifecycle dispatcher.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger2

class ProcessLifecycleObserver(
    private val context: Context
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        Logger2.i { "onCreate()" }
    }

    override fun onStart(owner: LifecycleOwner) {
        safeExecute("onAppForeground") {
            LifecycleInitializer.notifyAppForeground(context)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger2.i { "onResume()" }
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger2.i { "onPause()" }
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP only after the last activity stops and a short delay
     * passes, so a quick activity switch does not report background.
     */
    override fun onStop(owner: LifecycleOwner) {
        safeExecute("onAppBackground") {
            LifecycleInitializer.notifyAppBackground(context)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger2.i { "onDestroy()" }
    }

    private inline fun safeExecute(
        tag: String,
        block: () -> Unit
    ) {
        try {
            block()
        } catch (t: Throwable) {
            Logger2.e(t) { "$tag() failed" }
        }
    }
}
