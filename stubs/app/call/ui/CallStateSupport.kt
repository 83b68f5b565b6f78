package app.call.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import callstate.PermissionCallState

/**
 * Stands in for the permission library's internal helpers: the activity behind a context and the
 * effect that reads a permission state afresh when the screen comes back.
 */
object CallStateSupport {
    /** The activity that [context] wraps; the permission request runs from it. */
    fun hostActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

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
