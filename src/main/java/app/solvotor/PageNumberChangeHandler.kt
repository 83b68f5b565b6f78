/*
 * Applies a text edit to one item. It copies the list from state, replaces the entry at index with
 * a copy whose input value is the new text, and sets or clears pollOptionError. It then writes
 * state and calls onChange.
 */
package app.solvotor

import android.content.Context
import com.renbevan.apo.R

class PageNumberChangeHandler(
    val state: w0.V_2<List<PollSwitchItem>>,
    val pageInfo: PollSwitchInput,
    val index: Int,
    val item: PollSwitchItem,
    val context: Context,
    val onChange: (List<PollSwitchItem>) -> Unit
) : (String) -> Unit {

    /**
     * The item must have a pollSwitchInput, because every branch uses !! on it. The index must be
     * within the list.
     */
    override fun invoke(newValue: String) {
        val current = state.value.toMutableList()
        val currentPageInfo = pageInfo
        val switchInput = item.pollSwitchInput
        // The range check only applies to numeric keyboard types
        if (x1.o_2.a(9, 3) || x1.o_2.a(9, 9)) {
            // Blank text is kept and clears any error.
            if (newValue.isBlank()) {
                current[index] = item.copy(
                    pollSwitchInput = switchInput!!.copy(value = newValue),
                    pollOptionError = null
                )
            } else {
                // min is always 1. When maxValue is null or does not parse, max is 0, so the range
                // 1..0 is empty and every non-blank value gets an error.
                val min = 1.toString().toIntOrNull() ?: 0
                val max = currentPageInfo.maxValue?.toString()?.toIntOrNull() ?: 0
                // Any non-blank text that is not a whole number in Int range parses to null and is
                // treated as out of range.
                val numberValue = newValue.toIntOrNull()
                // For example, with maxValue 10, "5" clears the error, while "12" or "abc" keeps
                // the text and sets an error naming 1 and 10.
                if (numberValue != null && numberValue in min..max) {
                    current[index] = item.copy(
                        pollSwitchInput = switchInput!!.copy(value = newValue),
                        pollOptionError = null
                    )
                } else {
                    current[index] = item.copy(
                        pollSwitchInput = switchInput!!.copy(value = newValue),
                        pollOptionError = PollOptionNumberExceed(
                            message = context.getString(
                                R.string.page_number_not_in_range,
                                min,
                                max
                            )
                        )
                    )
                }
            }
        } else {
            current[index] = item.copy(
                pollSwitchInput = switchInput!!.copy(value = newValue),
                pollOptionError = null
            )
        }
        // state is written before onChange runs, and both get the same list.
        state.value = current
        onChange(current)
    }
}
