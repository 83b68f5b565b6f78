/*
 * Adapts the message list's per-index item slot. invoke looks the entry up in items, then draws
 * headerContent and then itemContent for it, both with changed 0 and without the item scope.
 */
package app.chat.avatar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

/**
 * The content of one entry of the message list ([MessageListContent]): the entry at the index of
 * [items], drawn as [headerContent] (a composable of no arguments) above [itemContent] (a
 * composable of the entry). [variant] is the only one built (0).
 */
class MessageItemContent(
    @JvmField val items: List<*>,
    @JvmField val itemContent: ComposableLambda,
    @JvmField val headerContent: ComposableLambda,
    @JvmField val variant: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The lookup runs first, so an index outside items throws before the header is drawn.
        val entry = items[index]
        headerContent.invoke(composer, 0)
        itemContent.invoke(entry, composer, 0)
    }
}
