/*
 * Tracks one poll's selected option ids as observable state.
 */
package options

import androidx.compose.runtime.mutableStateListOf
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

/**
 * The options of [poll] that the user has selected on the full poll sheet, kept as snapshot state
 * so that the sheet redraws a row when its selection changes.
 */
class PollOptionsState(val poll: Poll) {
    private val selected = mutableStateListOf<String>()

    /** Whether [option] is selected. */
    fun isSelected(option: Option): Boolean = option.id in selected

    /** Selects [option], or clears it when it was selected. */
    fun toggle(option: Option) {
        // remove returns false when the id was absent, so one call flips it; toggling twice
        // restores the first state, and no id is stored twice.
        if (!selected.remove(option.id)) selected.add(option.id)
    }
}
