/*
 * Sends one chat message through ChatRoomState's chat service and emits the reply; a failed call
 * is not caught here.
 */
package app.service2

import com.renbevan.apo.data.model.GeneralResponseModel
import kotlinx.coroutines.flow.FlowCollector

class ChatMessageSend(
    private val repository: ChatRoomState,
    private val message: String
) {
    suspend operator fun invoke(collector: FlowCollector<GeneralResponseModel<*>>) {
        collector.emit(repository.chatService.sendMessage(message = message))
    }
}
