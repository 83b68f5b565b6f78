package M4

import androidx.compose.runtime.MutableState

/**
 * Stands in for a bundled callback lambda under its obfuscated name: kind 4 is the zoom
 * modifier's quick-zoom start, which sets the remembered quick-zoom flag [state] to true.
 */
class a_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 4) {
            (state as MutableState<Any?>).value = true
        }
    }
}
