/*
 * Maps each video-client result onto the room's messages state: loading starts the chat
 * connection, a sent result starts watching call events and marks the room loaded, and a failure
 * picks an error or loading state.
 */
package app.chatroom.internal

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import chat.sync.createBaseScope
import app.service2.ChatResult
import app.service2.ChatResultLoading
import app.service2.ChatResultSent
import app.service2.Failed as FailedResult

internal suspend fun HandleChatResult(
    viewModel: ChatRoomViewModel,
    result: ChatResult
) {
    viewModel.messagesState.value =
        when (result) {
            is ChatResultLoading -> {
                viewModel.streamHelper.connectChat()
                ChatIdleState.instance
            }

            is ChatResultSent -> {
                // The launch returns at once, so this function does not suspend for the whole
                // call-event collection.
                createBaseScope().launch {
                    ObserveCallEvents(viewModel)
                }
                Loaded(customAttachment = null, tnc = null)
            }

            is FailedResult -> {
                val error = result.exception

                // Only an HTTP 401 gives the error state; any other failure falls back to loading.
                if (error is HttpException && error.code() == 401) {
                    ChatErrorState.instance
                } else {
                    ChatLoadingState.instance
                }
            }
        }
}
