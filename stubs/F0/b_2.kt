package F0

import androidx.compose.runtime.DisposableEffectResult

/**
 * A plain stand-in, under its obfuscated name, for a disposable effect's result of [kind] over
 * [first] and [second]; disposing it drops both.
 */
class b_2(first: Any?, private val kind: Int, second: Any?) : DisposableEffectResult {
    var first: Any? = first
        private set
    var second: Any? = second
        private set

    override fun dispose() {
        first = null
        second = null
    }
}
