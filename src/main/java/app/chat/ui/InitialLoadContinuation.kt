/*
 * Collects video client events from streamInitHelper and hands each one to a new
 * StateUpdateContinuation; collectLatest cancels an unfinished handler when a newer event arrives.
 */
package app.chat.ui

import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class InitialLoadContinuation(private val viewModel: ChatListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.streamInitHelper.observeVideoClient().collectLatest { event ->
            StateUpdateContinuation(viewModel)(event)
        }
    }
}
