/*
 * Draws one lazy grid cell for the entry at the given index. Each variant first works out whether
 * the index changed, and it skips the cell when the resulting mask allows it and the composer is
 * skipping. Otherwise it sizes the cell as a fraction of the enclosing box's maximum height and
 * marks it selected when selection is on and the entry's id matches the selected item's. It then
 * calls itemContent with a restyled style. The variants differ only in that fraction: a half for
 * 0, a sixth for 1 and a third for any other value.
 */
package app.login.content

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridItemScope
import kotlin.jvm.internal.Lambda

/**
 * Only constraints.maxHeight is read from the box scope, so cell height follows the surrounding
 * box and not the grid's own measured size.
 */
class GridItemContent(
    val items: List<ListEntry>,
    val itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
    val modifier: Modifier,
    val callbacks: CallState,
    val style: ChatColorProvider,
    val selectedItem: ListEntry?,
    val constraints: BoxWithConstraintsScope,
    val selectionEnabled: MutableState<Boolean>,
    val variant: Int
) : Lambda<Unit>(4), Function4<GridItemScope, Int, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        itemScope: GridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // Skip recomposition when the index is unchanged
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // The skip needs dirty masked by 0x2d1 to equal 144 exactly; with changed 0 and an
                // unchanged index, dirty is 16 and the masked value is 16, so the cell is drawn
                // anyway.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // maxHeight is in pixels and is halved in integer arithmetic before the
                    // density conversion, so a 1001-pixel box gives 500-pixel cells, converted
                    // with the current LocalDensity.
                    val itemHeight = with(composer.consume(LocalDensity)) { (constraints.constraints.maxHeight / 2).toDp() }
                    // items is the list GridContentBuilder counted for the grid, so the grid's
                    // index stays inside it.
                    val entry = this@GridItemContent.items[index]
                    val cellModifier = modifier.height(itemHeight)
                    // Both the shared flag and an id match are required; a null selectedItem never
                    // matches, and reading selectionEnabled.value here ties the cell to later
                    // changes of that flag.
                    val isSelected = selectionEnabled.value && selectedItem?.id == entry.id
                    // itemContent gets the result of copyWithOptions(isSelected) rather than
                    // style, so the selection reaches the cell only through the style it is given.
                    val itemStyle = style.copyWithOptions(isSelected)
                    // The trailing 0 passes no changed bits, so itemContent has to compare its
                    // arguments itself.
                    itemContent(
                        cellModifier,
                        callbacks,
                        entry,
                        itemStyle,
                        composer,
                        0
                    )
                }
            }

            1 -> {
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 1 divides by 6; for example, a 1200-pixel box gives 200-pixel cells.
                    val itemHeight = with(composer.consume(LocalDensity)) { (constraints.constraints.maxHeight / 6).toDp() }
                    val entry = this@GridItemContent.items[index]
                    val cellModifier = modifier.height(itemHeight)
                    val isSelected = selectionEnabled.value && selectedItem?.id == entry.id
                    val itemStyle = style.copyWithOptions(isSelected)
                    itemContent(
                        cellModifier,
                        callbacks,
                        entry,
                        itemStyle,
                        composer,
                        0
                    )
                }
            }

            else -> {
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any variant other than 0 or 1 divides by 3, so a 1200-pixel box gives
                    // 400-pixel cells; GridContentBuilder reaches this branch by passing 2.
                    val itemHeight = with(composer.consume(LocalDensity)) { (constraints.constraints.maxHeight / 3).toDp() }
                    val entry = this@GridItemContent.items[index]
                    val cellModifier = modifier.height(itemHeight)
                    val isSelected = selectionEnabled.value && selectedItem?.id == entry.id
                    val itemStyle = style.copyWithOptions(isSelected)
                    itemContent(
                        cellModifier,
                        callbacks,
                        entry,
                        itemStyle,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
