package I1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupPositionProvider

/*
 * Compose's popup pieces under their obfuscated names.
 */

/** The popup's position provider. */
typealias H_2 = PopupPositionProvider

/**
 * A plain stand-in for the popup's layout: [setPositionProvider] gives it where to go, [n] moves
 * it there (counted in [updates]).
 */
class E_2 {
    var positionProvider: H_2? = null
        private set

    var updates: Int = 0
        private set

    fun setPositionProvider(provider: H_2) {
        positionProvider = provider
    }

    fun n() {
        updates++
    }

    /** Whether the layout is attached to a window, so that moving it ([n]) has a place to go. */
    var isAttachedToWindow: Boolean = false
}

/** A disposable effect's result that has nothing to undo. */
class m_2 : DisposableEffectResult {
    override fun dispose() {}
}
