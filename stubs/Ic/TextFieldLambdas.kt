package Ic

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.solvotor.PollSwitchItem
import composecall.callComposable

/**
 * Stands in for a bundled holder of text field slot bodies under its obfuscated name, for the
 * kind the poll switch row builds: kind 4 is the label of a switch item's input, the item's
 * title.
 */
class TextFieldLambdas(private val kind: Int, private val payload: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            if (kind == 4) Text((payload as PollSwitchItem).title)
        }
    }
}
