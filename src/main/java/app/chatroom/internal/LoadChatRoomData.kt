package app.chatroom.internal

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.service2.TncChatFetch

internal suspend fun LoadChatRoomData(viewModel: ChatRoomViewModel) {
    // The loading state is emitted before the fetch starts, so observers always see it first.
    flow(TncChatFetch(viewModel.tncChatRepository)::invoke)
        .onStart { emit(TncLoadingState) }
        .collectLatest(TncStateUpdater(viewModel, null) as suspend (Any?) -> Unit)
}
