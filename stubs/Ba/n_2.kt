// Stands in for a bundled composable lambda of Stream Chat Compose's selected message menu under its obfuscated name.
package Ba

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import chat.message.OptionContentRenderer
import composecall.callComposable
import io.getstream.chat.android.models.Message
import menu.MessageOption

/**
 * Stands in for a compiled composable lambda of the selected message menu under its obfuscated
 * name, built as ([message], [options], [onMessageAction], [kind]): kind 3 is the menu's centre,
 * one row per option (drawn by [OptionContentRenderer]); a tap on a row hands that option's
 * action to [onMessageAction].
 */
class n_2(
    private val message: Message,
    private val options: List<Any>,
    private val onMessageAction: (Any) -> Unit,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind != 3) throw UnsupportedOperationException("composable lambda kind $kind")
        callComposable(composer, 0) {
            Column {
                val onSelected: (Any?) -> Unit = { option -> (option as MessageOption).action?.let(onMessageAction) }
                for (option in options) {
                    OptionContentRenderer(0, onSelected).invoke(null, option, currentComposer, 0)
                }
            }
        }
    }
}
