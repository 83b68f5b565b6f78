/*
 * Fetches the chat terms, emitting a loading state before the fetch runs; each emitted value goes
 * to TncStateUpdater, and a thrown failure goes to ChatRoomErrorCollector instead.
 */
package app.chatroom.internal

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.service2.TncChatFetch

internal suspend fun LoadChatRoomData(viewModel: ChatRoomViewModel) {
    flow(TncChatFetch(viewModel.tncChatRepository)::invoke)
        .onStart { emit(TncLoadingState) }
        // A failed fetch shows the room's error dialog, whose button fetches the terms again.
        .catch(ChatRoomErrorCollector(viewModel, null, 1) as suspend FlowCollector<Any>.(Throwable) -> Unit)
        .collectLatest(TncStateUpdater(viewModel, null) as suspend (Any?) -> Unit)
}
