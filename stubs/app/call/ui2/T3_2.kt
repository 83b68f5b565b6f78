package app.call.ui2

import androidx.compose.runtime.Composer
import composecall.callComposable
import widgets.PollTextButton

/**
 * Stands in for the poll screens' text button in its compiled form under its obfuscated holder:
 * [f] hands on to [PollTextButton], which shows [text] and calls [onClick] when tapped.
 */
object T3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(text: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        callComposable(composer, 0) { PollTextButton(text) { onClick() } }
    }
}
