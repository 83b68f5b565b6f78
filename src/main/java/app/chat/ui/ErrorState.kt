/*
 * Chat list state that carries the failure, possibly null, which ChatListScreen shows as a toast.
 */
package app.chat.ui

data class ErrorState(val error: Throwable?) : ChatListState() {
    override fun toString(): String = "Error(error=$error)"
}
