/*
 * Sends a template chat request with the stored auth data and emits a loading result before the
 * send runs; each emitted value goes to TemplatePayloadCollector, and a thrown failure goes to
 * ChatRoomErrorCollector.
 */
package app.chatroom.internal

import com.renbevan.apo.data.model.TemplateChatRequestModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.prefs.AppPrefsUtil
import app.service2.ChatResultLoading
import app.service2.TemplateChatSend

internal suspend fun SendTemplateChat(
    viewModel: ChatRoomViewModel,
    request: TemplateChatRequestModel
) {
    val repository = viewModel.chatRoomState

    // Auth data is read once, when the flow is built rather than when it runs.
    val authData = AppPrefsUtil.getAuthData(repository.appContext)

    // The flow is cold, so the request runs only when the collectLatest call below starts
    // collecting.
    val flow = flow<Any>(TemplateChatSend(repository, authData, request)::invoke)
        .onStart { emit(ChatResultLoading) }
        // A failed fetch leaves the templates in their failed state, where the room offers a retry.
        .catch(ChatRoomErrorCollector(viewModel, null, 0) as suspend FlowCollector<Any>.(Throwable) -> Unit)

    flow.collectLatest(TemplatePayloadCollector(viewModel, null) as suspend (Any) -> Unit)
}
