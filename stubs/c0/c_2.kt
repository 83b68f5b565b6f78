package c0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Stands in for Compose foundation's window insets holder (WindowInsetsHolder, internal there)
 * under its obfuscated name: [e] gives the insets of the composing view. Nothing shows which
 * inset its field `m` is; it is taken as the navigation bars, the inset a bottom bar keeps clear.
 */
object c_2 {
    /** The window insets of the view that [composer] composes into. */
    @JvmStatic
    fun e(composer: Composer): Holder = Holder(callComposable(composer, 0) { WindowInsets.navigationBars })

    /** The insets read by [e]: [m] the navigation bars. */
    class Holder(@JvmField val m: WindowInsets)
}
