/*
 * Supplies two composable slots for message list rows. Each slot is a shared ComposableLambda
 * wrapping a plain Function4 that receives the row or column scope, the message item state, the
 * Composer and a changed mask. Each body reads the message first and returns before emitting
 * anything when there is nothing to show.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.ComposableLambda
import composecall.callComposable
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.components.DateFormatType
import io.getstream.chat.android.compose.ui.components.Timestamp
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * The slots that the message list's items are drawn with: [leadingSlot] leads another user's
 * message with its author's initial in a circle (the user's own messages have none), and
 * [trailingSlot] ends a message with the time it was sent.
 */
object DefaultMessageSlots {
    /**
     * Created once with the object, so every message row shares the same slot instance.
     */
    @JvmField
    val leadingSlot: ComposableLambda = ComposableLambda(LeadingSlot(), -1708312911, false)

    @JvmField
    val trailingSlot: ComposableLambda = ComposableLambda(TrailingSlot(), 1282398455, false)

    /** The body of [leadingSlot], in the row of the message [item]. */
    private class LeadingSlot : Function4<RowScope, MessageItemState, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, item: MessageItemState, composer: Composer, changed: Int) {
            val author = item.message.user
            // When no user is connected, getCurrentUser() is null and the id comparison fails, so
            // the initial is drawn for every message, own ones included.
            if (author.id == ChatClient.instance().getCurrentUser()?.id) return
            callComposable(composer, 0) {
                Box(
                    modifier = Modifier.padding(end = 8.dp).size(32.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // take(1) on an empty name gives an empty string, which leaves an empty
                    // circle; a name such as "ana" shows "A".
                    Text(author.name.take(1).uppercase())
                }
            }
        }
    }

    /** The body of [trailingSlot], in the column of the message [item]; a message not yet sent has no time. */
    private class TrailingSlot : Function4<ColumnScope, MessageItemState, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, item: MessageItemState, composer: Composer, changed: Int) {
            // Prefers the server time and falls back to the local one for a message still being
            // sent; when both are null the slot returns without drawing.
            val sentAt = item.message.createdAt ?: item.message.createdLocallyAt ?: return
            callComposable(composer, 0) { Timestamp(date = sentAt, formatType = DateFormatType.TIME) }
        }
    }
}
