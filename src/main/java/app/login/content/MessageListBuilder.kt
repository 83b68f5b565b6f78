/*
 * Fills a lazy list scope with one item per stored entry. When invoked with a LazyListScope, it
 * builds key and content-type callbacks from the list and wraps a MessageListItemContent as the
 * composable item body. It then hands the list size, both callbacks and that body to the scope's
 * items call. Kind 0 builds a vertical list whose items are padded at the top and bottom edges.
 * Any other kind builds a horizontal list padded at the start and end.
 */
package app.login.content

import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.chat.avatar.IndexedItemLambda
import app.compose3.ComposableLambda
import app.viewstate.ChatColorProvider as EntryContent
import composecall.items
import fh.t_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope as ListScope

public class MessageListBuilder : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField
    public val kind: Int
    @JvmField
    public val messages: List<*>?
    @JvmField
    public val modifier: Modifier?
    @JvmField
    public val onReaction: CallState?
    @JvmField
    public val onMessage: ListEntry?
    @JvmField
    public val onLongPress: EntryContent?
    @JvmField
    public val onAction: t_2?

    public constructor(
        items: List<*>?,
        itemModifier: Modifier?,
        state: CallState?,
        selected: ListEntry?,
        content: EntryContent?,
        onClick: t_2?,
        kind: Int,
    ) : super(1) {
        // Only the caller chooses kind here. It is copied into the item body as 0 for kind 0 and
        // as 1 for everything else.
        this.kind = kind
        this.messages = items
        this.modifier = itemModifier
        this.onReaction = state
        this.onMessage = selected
        this.onLongPress = content
        this.onAction = onClick
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as ListScope
                val list = messages
                // The !! throws if messages is null. An empty list gives size 0, so no items are
                // added.
                val size = list!!.size
                // The key and content-type callbacks differ between orientations only in the
                // selector passed to IndexedItemLambda. Both wrap the same list that supplies the
                // size.
                val key = IndexedItemLambda(list, 15, false)
                val contentType = IndexedItemLambda(list, 16, false)
                // Vertical list: entries get top/bottom edge padding
                val itemContent = MessageListItemContent(list, modifier, list, onReaction, onMessage, onLongPress, onAction, 0)
                // The list is passed twice: the item body uses one copy to look up the entry at an
                // index and the other to find the last index for edge padding. Both branches use
                // the same group key for the ComposableLambda.
                scope.items(size, key, contentType, ComposableLambda(itemContent, -1091073711, true))
            }
            else -> {
                val scope = p1 as ListScope
                val list = messages
                val size = list!!.size
                val key = IndexedItemLambda(list, 17, false)
                val contentType = IndexedItemLambda(list, 18, false)
                // Horizontal list: entries get start/end edge padding
                val itemContent = MessageListItemContent(list, modifier, list, onReaction, onMessage, onLongPress, onAction, 1)
                scope.items(size, key, contentType, ComposableLambda(itemContent, -1091073711, true))
            }
        }
        return Unit
    }
}
