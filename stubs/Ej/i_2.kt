// Stands in, under its obfuscated name, for the disposable effect result of a bundled composable
// that observes a lifecycle and the configuration.
package Ej

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Undoes what the effect of [kind] registered: removes [observer] from [lifecycle] and
 * unregisters [callbacks] from [context].
 */
class i_2(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val context: Context,
    private val callbacks: ComponentCallbacks,
    @Suppress("unused") private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        context.unregisterComponentCallbacks(callbacks)
    }
}
