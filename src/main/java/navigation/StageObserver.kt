/*
 * Flips the saved-state holder's valid flag with the lifecycle: it is set on start, cleared on
 * stop, and left alone by every other event.
 */
package navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.viewstate.ViewStateHolder

/**
 * Watches the owner's lifecycle for an attached saved-state helper (the helper gives kind 1, its
 * only kind): the helper may save state while the owner is started, and not once it stops.
 */
class StageObserver(@Suppress("unused") private val kind: Int, private val holder: ViewStateHolder) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events leave the flag as it is, so between ON_CREATE and the first ON_START it
        // keeps whatever value the holder began with.
        when (event) {
            Lifecycle.Event.ON_START -> holder.valid = true
            Lifecycle.Event.ON_STOP -> holder.valid = false
            else -> {}
        }
    }
}
