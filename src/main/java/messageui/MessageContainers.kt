package messageui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import messageactions.MessageActions

/**
 * A message's container in the message list, in the compiled form (explicit Composer) that its
 * restart lambda (app.chat.avatar.MessageContentInvoker, kind 2) calls it in.
 */
object MessageContainers {

    /** The text of [item]'s message with its [attachment] slot below it, in a column. */
    @Composable
    fun MessageContainer(item: MessageItemState, modifier: Modifier, attachment: (Composer, Int) -> Any?) {
        Column(modifier) {
            val text = item.message.text
            if (text.isNotEmpty()) {
                Text(text)
            }
            attachment(currentComposer, 0)
        }
    }

    /**
     * [MessageContainer] of [item] on [composer]. The chat stand-in keeps no reactions, replies or
     * failed sends to act on, so [actions] and the reaction, reply, attachment, resend and delete
     * callbacks are not handed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageContainer(
        item: MessageItemState,
        modifier: Modifier,
        actions: MessageActions?,
        onToggleReaction: fh.l,
        onReply: fh.l,
        onAttachment: fh.l,
        attachment: fh.p_2,
        onResend: fh.l,
        onDelete: fh.l,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            MessageContainer(item, modifier) { c, flags -> attachment.invoke(c, flags) }
        }
    }
}
