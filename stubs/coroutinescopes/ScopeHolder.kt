package coroutinescopes

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Stands in for the Compose runtime's remembered scope holder under the renamed name the drag
 * handle remembers: it keeps [scope] for as long as it stays remembered and cancels it when the
 * composition forgets or abandons it, so no coroutine outlives its composable.
 */
class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}
