/*
 * Sends a template chat message built from the session payload's store and employee names and the
 * request's customer name, then emits the service reply; a failed call is not caught here.
 */
package app.service2

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.TemplateChatRequestModel
import kotlinx.coroutines.flow.FlowCollector

class TemplateChatSend(
    private val repository: ChatRoomState,
    private val payload: AuthDataPayloadResponseModel,
    private val templateRequest: TemplateChatRequestModel
) {

    suspend operator fun invoke(collector: FlowCollector<GeneralResponseModel<*>>) {
        collector.emit(
            repository.chatService.sendTemplate(
                payload.storeName,
                payload.employeName,
                templateRequest.customerName
            )
        )
    }

}
