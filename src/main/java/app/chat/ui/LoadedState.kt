/*
 * Chat list state for a ready list, carrying the sort that decides which sort bar and filter the
 * screen uses.
 */
package app.chat.ui

data class LoadedState(val currentSort: DefaultValues) : ChatListState() {
    override fun toString(): String = "Loaded(currentSort=$currentSort)"
}
