/*
 * Builds the options section of a lazy list. Each call reads the current option list, makes one
 * PollOptionItemsContent over it and registers one keyed item per option, which that object
 * renders.
 */
package app.solvotor

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import sh.calvin.reorderable.ReorderableLazyListState

class PollOptionListContent(
    optionsState: MutableState<List<PollOptionItem>>,
    reorderState: ReorderableLazyListState,
    spacing: Float,
    context: Context,
    onChanged: (List<PollOptionItem>) -> Unit
): (LazyListScope) -> Unit {

    private val optionsState: MutableState<List<PollOptionItem>>
    private val reorderState: ReorderableLazyListState
    private val spacing: Float
    private val context: Context
    private val onChanged: (List<PollOptionItem>) -> Unit

    init {
        this.optionsState = optionsState
        this.reorderState = reorderState
        this.spacing = spacing
        this.context = context
        this.onChanged = onChanged
    }

    override fun invoke(lazyListScope: LazyListScope) {
        // Read once, so the count, the keys and the row content all come from the same list.
        val options = optionsState.value
        val itemContent = PollOptionItemsContent(
            options,
            reorderState,
            spacing,
            optionsState,
            context,
            onChanged
        )
        // Keys are the option keys, and lazy lists reject duplicate keys, so two options sharing a
        // key throw here.
        lazyListScope.items(
            count = options.size,
            key = { index: Int ->
                val option = options[index]
                option.key
            },
            itemContent = { index: Int ->
                itemContent(this, index)
            }
        )
    }
}
