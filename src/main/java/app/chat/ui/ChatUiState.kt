/*
 * Holds one chat's message list state as an immutable value; the defaults describe the first
 * state: loading, more pages expected, nothing loaded yet. copy$default in the companion rebuilds
 * a state field by field from a bit mask, for callers that pass every argument plus that mask.
 */
package app.chat.ui

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * What one chat's message list shows, as [app.chat.flow.ChatViewModel] publishes it: the
 * [channel] and its [messages], whether the first load runs, whether a voice message is being
 * recorded, whether older or newer pages load, whether more can be loaded, the connected [user],
 * the unread count, the last load [error] and the message the list is focused on.
 */
data class ChatUiState(
    val channel: Channel? = null,
    val isLoading: Boolean = true,
    val recording: Boolean = false,
    val loadingOlder: Boolean = false,
    val loadingNewer: Boolean = false,
    @JvmField
    val hasMore: Boolean = true,
    val user: User? = null,
    val messages: List<Message>? = null,
    val unreadCount: Int = 0,
    val error: Throwable? = null,
    val focusedMessage: Message? = null,
) {
    companion object {
        /**
         * The copy that the compiled updaters call: each argument whose bit is set in [mask] is
         * left off, and the field keeps the value it has in [state].
         */
        @JvmStatic
        fun `copy$default`(
            state: ChatUiState,
            channel: Channel?,
            isLoading: Boolean,
            recording: Boolean,
            loadingOlder: Boolean,
            loadingNewer: Boolean,
            hasMore: Boolean,
            user: User?,
            messages: List<Message>?,
            unreadCount: Int,
            error: Throwable?,
            focusedMessage: Message?,
            mask: Int,
        ): ChatUiState {
            // Bit numbers follow the constructor's order, channel 0 to focusedMessage 10, and a
            // set bit keeps the old value. With mask 2046 (bits 1 to 10 set) only channel takes
            // the passed argument; mask 0 takes every argument as passed; bits above 10 change
            // nothing.
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            // The arguments are positional, so their order must match the constructor's; swapping
            // two fields of the same type, such as loadingOlder and loadingNewer, still compiles.
            return ChatUiState(
                if (kept(0)) state.channel else channel,
                if (kept(1)) state.isLoading else isLoading,
                if (kept(2)) state.recording else recording,
                if (kept(3)) state.loadingOlder else loadingOlder,
                if (kept(4)) state.loadingNewer else loadingNewer,
                if (kept(5)) state.hasMore else hasMore,
                if (kept(6)) state.user else user,
                if (kept(7)) state.messages else messages,
                if (kept(8)) state.unreadCount else unreadCount,
                if (kept(9)) state.error else error,
                if (kept(10)) state.focusedMessage else focusedMessage,
            )
        }
    }
}
