/*
 * Passes every video-client result to HandleChatResult; a newer result cancels handling of the
 * previous one if it is still suspended.
 */
package app.chatroom.internal

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ObserveChatResults(viewModel: ChatRoomViewModel) {
    viewModel.streamHelper
        .observeVideoClient()
        .collectLatest { result ->
            HandleChatResult(viewModel, result)
        }
}
