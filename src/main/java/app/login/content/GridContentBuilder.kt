/*
 * Fills a lazy grid scope with one cell per list entry. invoke registers items.size cells and keys
 * them with an IndexedItemLambda over the same list. Each cell gets a GridItemContent wrapped in a
 * ComposableBlock, which later draws the entry at that cell's index. Variant 0 builds
 * GridItemContent with variant 0, and any other variant builds it with variant 2. The two paths
 * also pass different numbers to IndexedItemLambda and ComposableBlock. Every captured field goes
 * to the cells unchanged, so the cells share the builder's list, style, selection flag and layout
 * scope.
 */
package app.login.content

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider
import app.chat.avatar.IndexedItemLambda
import app.compose3.ComposableLambda as ComposableBlock
import androidx.compose.foundation.lazy.grid.LazyGridScope as GridScope
import composecall.items
import kotlin.jvm.internal.Lambda

/**
 * selectionEnabled is the same MutableState object that each cell reads, so a change to it reaches
 * the cells without rebuilding this builder.
 */
class GridContentBuilder(
    val items: List<ListEntry>,
    val itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
    val modifier: Modifier,
    val callbacks: CallState,
    val style: ChatColorProvider,
    val selectedItem: ListEntry?,
    val constraints: BoxWithConstraintsScope,
    val selectionEnabled: MutableState<Boolean>,
    val variant: Int
) : Lambda<Unit>(1), Function1<GridScope, Unit> {
    override fun invoke(p0: GridScope) {
        when (variant) {
            0 -> {
                // count and the cell lookups use the same list, so every index the grid hands a
                // cell lies in 0 until items.size, and an empty list registers no cells.
                val count = this@GridContentBuilder.items.size
                val key = IndexedItemLambda(this@GridContentBuilder.items, 14, false)
                val itemProvider = this@GridContentBuilder.constraints
                val itemProvider2 = this@GridContentBuilder.selectionEnabled
                val itemProvider4 = this@GridContentBuilder.itemContent
                val itemProvider5 = this@GridContentBuilder.modifier
                val itemProvider6 = this@GridContentBuilder.callbacks
                val itemProvider7 = this@GridContentBuilder.style
                val itemProvider8 = this@GridContentBuilder.selectedItem
                // The trailing 0 selects GridItemContent's half-height cells; for example, a
                // 1000-pixel box gives 500-pixel cells.
                val content = GridItemContent(this@GridContentBuilder.items, itemProvider4, itemProvider5, itemProvider6, itemProvider7, itemProvider8, itemProvider, itemProvider2, 0)
                p0.items(count, key, ComposableBlock(content, 751811304, true))
                return
            }
            else -> {
                val count = this@GridContentBuilder.items.size
                val key = IndexedItemLambda(this@GridContentBuilder.items, 19, false)
                val itemProvider = this@GridContentBuilder.constraints
                val itemProvider2 = this@GridContentBuilder.selectionEnabled
                val itemProvider4 = this@GridContentBuilder.itemContent
                val itemProvider5 = this@GridContentBuilder.modifier
                val itemProvider6 = this@GridContentBuilder.callbacks
                val itemProvider7 = this@GridContentBuilder.style
                val itemProvider8 = this@GridContentBuilder.selectedItem
                // Passing 2 sends GridItemContent to its else branch, whose cells are a third of
                // the box height instead of a half: a 1200-pixel box gives 400 rather than 600
                // pixels.
                val content = GridItemContent(this@GridContentBuilder.items, itemProvider4, itemProvider5, itemProvider6, itemProvider7, itemProvider8, itemProvider, itemProvider2, 2)
                p0.items(count, key, ComposableBlock(content, 1920117466, true))
                return
            }
        }
    }
}
