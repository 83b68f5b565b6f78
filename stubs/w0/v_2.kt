package w0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Stands in for the Compose runtime's remembered coroutine scope holder under its obfuscated
 * name (what rememberCoroutineScope keeps): it holds the scope [X] and cancels it when the
 * composition forgets or abandons it.
 */
class v_2(@JvmField val X: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() = X.cancel()

    override fun onAbandoned() = X.cancel()
}
