package app.service2

import android.content.Context
import q4.ChatService

/**
 * Shared by message and template sends; carries the chat service and app context.
 */
class ChatRoomState(
    val chatService: ChatService,
    val appContext: Context
)
