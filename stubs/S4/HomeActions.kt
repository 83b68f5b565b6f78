// Stands in for the home screen's coroutine bodies and its state type under their obfuscated names.
package S4

import android.content.Context
import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/** The home screen's state. */
typealias n_2 = app.home.HomeState

/** Pull to refresh: sends a refresh request of the page to [model]'s observers. */
@Suppress("UNUSED_PARAMETER")
fun l(model: HomeViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    model.sharedFlow.emit(Unit)
}

/** A plain stand-in: nothing shows what it does with [context] and [text]; it runs [callback]. */
@Suppress("UNUSED_PARAMETER")
fun r_2(context: Context, model: HomeViewModel, text: String, callback: () -> Unit, completion: Any?): suspend CoroutineScope.() -> Unit = {
    callback()
}

/** The home screen's effect and broadcast callbacks. */
typealias HomeDisposableLambda = app.home.HomeDisposableLambda

/**
 * A plain stand-in for the lifecycle observer of a composable's [state]: it marks the state
 * started from ON_START to ON_STOP; [holder] is the composable's state holder.
 */
class c_2(
    @JvmField val holder: androidx.compose.runtime.MutableState<*>,
    @JvmField val state: j6.b_2,
) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        when (event) {
            androidx.lifecycle.Lifecycle.Event.ON_START -> state.started = true
            androidx.lifecycle.Lifecycle.Event.ON_STOP -> state.started = false
            else -> {}
        }
    }
}
