package app.service2

import android.content.Context
import com.renbevan.apo.data.model.GeneralResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import q4.ChatService

/**
 * Shared by message and template sends; carries the chat service and app context.
 */
class ChatRoomState(
    val chatService: ChatService,
    val appContext: Context
) {
    /**
     * One backend call for the store's Stream user token, as a flow of one response; its payload
     * is a StreamUserTokenPayloadModel. A failed call is not caught here and escapes to the flow.
     */
    fun getStreamUserToken(storeCode: String): Flow<GeneralResponseModel<*>> = flow {
        emit(chatService.getStreamUserToken(storeCode))
    }
}
