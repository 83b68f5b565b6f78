/*
 * Fills a lazy list in a fixed order: a header item, then one item per element of items with
 * generated keys and content types, then a footer item only when showFooter is true.
 */
package app.chat.avatar

import Sg.A_2
import androidx.compose.foundation.lazy.LazyListScope
import composecall.item
import composecall.items

class MessageListContent(
    @JvmField val items: List<*>,
    @JvmField val showFooter: Boolean,
    @JvmField val itemContent: E0.d_2,
    @JvmField val headerContent: E0.d_2,
    @JvmField val footerContent: E0.d_2,
) : fh.l {
    override fun invoke(p1: Any?): Any {
        val lazyListScope = p1 as LazyListScope
        lazyListScope.item(MessageListSingletons.headerItem)
        val keySelector = Ac.a_2(20)
        val list = items
        val size = list.size
        // Keys are built by keySelector over the same list whose size is passed below, so keys and
        // content stay aligned by index.
        val keys = Cg.n_2(keySelector, 2, list)
        val contentType = ItemContentType(list, 0, false)
        val content = MessageItemContent(list, itemContent, headerContent, 0)
        lazyListScope.items(size, keys, contentType, E0.d_2(content, -632812321, true))
        if (showFooter) {
            val footer = FooterItemContent(footerContent, 0)
            lazyListScope.item(E0.d_2(footer, 1152960261, true))
        }
        return A_2.a
    }

}
