/*
 * Maps each ChatResult to a new chatListState value: a loading result starts the chat connection
 * and shows LoadingState, a sent result moves to LoadedState, and a failure moves to ErrorState;
 * other results change nothing.
 */
package app.chat.ui

import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import app.service2.ChatResult
import app.service2.ChatResultLoading
import app.service2.ChatResultSent
import app.service2.Failed as FailedResult

class StateUpdateContinuation(private val viewModel: ChatListViewModel) {
    suspend operator fun invoke(chatResult: ChatResult) {
        val chatListState = viewModel.chatListState
        when (chatResult) {
            is ChatResultLoading -> {
                viewModel.streamInitHelper.connectChat()
                chatListState.value = LoadingState
            }
            is ChatResultSent -> {
                val status = chatListState.value
                // An existing LoadedState is kept, so the user's chosen sort survives; coming from
                // any other state, the list starts at LAST_UPDATE.
                val statusCast = if (status is LoadedState) status else null
                chatListState.value = statusCast ?: LoadedState(DefaultValues.LAST_UPDATE)
            }
            is FailedResult -> {
                chatListState.value = ErrorState(chatResult.exception)
            }
            else -> Unit
        }
    }
}
