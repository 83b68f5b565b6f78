/*
 * Callable as a (Boolean) -> Unit switch listener; the list state, the row's position and its item
 * are captured when it is built.
 */
package app.solvotor

/**
 * Handles a poll switch being turned on or off: copies the list, replaces the entry at [index]
 * with [item] switched to the new state, writes the copy to [state] and hands it to [onChange],
 * so both see the same new list.
 */
class SwitchCheckedChangeHandler(
    val state: w0.V_2<List<PollSwitchItem>>,
    val index: Int,
    val item: PollSwitchItem,
    val onChange: (List<PollSwitchItem>) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Copies first, so the list read from state is never changed in place; an index past its
        // end throws IndexOutOfBoundsException.
        val current = state.value.toMutableList()
        current[index] = item.copy(enabled = checked)
        state.value = current
        onChange(current)
    }
}
