/*
 * Builds the switch section of a lazy list in the same way as the option list. Each call reads the
 * current switch items, makes one PageItemRow over them and registers one keyed item per switch.
 */
package app.solvotor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class PollSwitchListContent(
    optionsState: MutableState<List<PollSwitchItem>>,
    spacing: Float,
    padding: PaddingValues,
    onChanged: (List<PollSwitchItem>) -> Unit
) : (LazyListScope) -> Unit {

    private val optionsState: MutableState<List<PollSwitchItem>>
    private val spacing: Float
    private val padding: PaddingValues
    private val onChanged: (List<PollSwitchItem>) -> Unit

    init {
        this.optionsState = optionsState
        this.spacing = spacing
        this.padding = padding
        this.onChanged = onChanged
    }

    override fun invoke(lazyListScope: LazyListScope) {
        // Read once, so the count, the keys and the rows all share one list.
        val options = optionsState.value
        val pageItemRow = PageItemRow(
            options,
            spacing,
            padding,
            optionsState,
            onChanged
        )
        // Items are keyed by switch key, and a duplicate key makes the lazy list throw.
        lazyListScope.items(
            count = options.size,
            key = { index: Int ->
                val option = options[index]
                option.key
            },
            itemContent = { index: Int ->
                pageItemRow(this, index, currentComposer, 0)
            }
        )
    }
}
