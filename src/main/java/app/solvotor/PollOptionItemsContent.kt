/*
 * Composes the option row at one lazy-list index. It wraps PollOptionRow in a ReorderableItem so
 * the reorder state can track the row during drags. The option is read from the list snapshot
 * passed in, while optionsState and onChanged are handed on for edits.
 */
package app.solvotor

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

class PollOptionItemsContent(
    private val options: List<PollOptionItem>,
    private val reorderState: ReorderableLazyListState,
    private val spacing: Float,
    private val optionsState: MutableState<List<PollOptionItem>>,
    private val context: Context,
    private val onChanged: (List<PollOptionItem>) -> Unit
) {

    @Composable
    operator fun invoke(lazyListScope: LazyItemScope, index: Int) {
        // 1) Extract the element
        val option = options[index]

        // 2) Wrap the row in a reorderable item keyed by the option key.
        with(lazyListScope) {
            // This key must equal the one given to items() for the same option, or the reorder
            // state cannot match the dragged row.
            ReorderableItem(reorderState, key = option.key) {
                PollOptionRow(
                    padding = spacing,
                    option = option,
                    optionsState = optionsState,
                    index = index,
                    context = context,
                    onChanged = onChanged
                )
            }
        }
    }
}
