package messages

import androidx.compose.foundation.lazy.LazyListState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.User

/**
 * What a message list draws: the messages of [viewModel], scrolled by [listState], as [user] sees
 * them (the user's own messages sit on the end side).
 */
class MessageTask(
    @JvmField val user: User?,
    val viewModel: MessageListViewModel,
    val listState: LazyListState,
)
