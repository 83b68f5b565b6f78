package O2

import androidx.compose.runtime.DisposableEffectResult

/** A disposable effect's result of [kind] that has nothing to undo, under its obfuscated name. */
class r_2(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** A plain stand-in, under its obfuscated name, for a value that an effect hands on. */
class i_2
