// Stands in for a bundled composable lambda of Stream Chat Compose's selected message menu under its obfuscated name.
package Bc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import chat.message.OptionContentRenderer
import composecall.callComposable
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.ui.common.state.messages.React
import reactions.ReactionOption

/**
 * Stands in for a compiled composable lambda of the selected message menu under its obfuscated
 * name: the menu's header. Where the user may react ("send-reaction" among [ownCapabilities]), it
 * is a row of the [reactionIcons] (drawn by [OptionContentRenderer]); a tap on one hands a
 * [React] with that reaction on [message] to [onMessageAction], and the last button asks for
 * more reactions.
 */
class W_2(
    private val ownCapabilities: Set<String>,
    private val message: Message,
    private val messageOptions: List<Any>,
    private val onMessageAction: (Any) -> Unit,
    private val onShowMoreReactionsSelected: () -> Unit,
    private val reactionIcons: LinkedHashMap<String, Any>,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ("send-reaction" !in ownCapabilities) return
        callComposable(composer, 0) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val onSelected: (Any?) -> Unit = { option ->
                    val type = (option as ReactionOption).type
                    onMessageAction(React(Reaction(messageId = message.id, type = type, score = 1), message))
                }
                for ((type, icon) in reactionIcons) {
                    OptionContentRenderer(1, onSelected).invoke(null, ReactionOption(icon as Painter, type), currentComposer, 0)
                }
                IconButton(onClick = onShowMoreReactionsSelected) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }
}
