package app.call.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.call.ui2.findActivity
import callstate.PermissionCallState

/**
 * Stands in for the permission library's internal helpers: the activity behind a context and the
 * effect that reads a permission state afresh when the screen comes back.
 */
object CallStateSupport {
    /** The activity that [context] wraps, or null; the permission request runs from it. */
    fun hostActivity(context: Context): Activity? = context.findActivity()

    /**
     * Reads [state] afresh each time the screen's lifecycle reaches [event] (on resume when null),
     * so a permission granted in the settings shows at once.
     */
    @Composable
    fun ObserveLifecycle(state: PermissionCallState, event: Lifecycle.Event?) {
        val lifecycleEvent = event ?: Lifecycle.Event.ON_RESUME
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(state, lifecycle) {
            val observer = LifecycleEventObserver { _, e ->
                if (e == lifecycleEvent && !state.isGranted) state.refreshPermissionStatus()
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }
}
