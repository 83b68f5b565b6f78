package app.call.ui

import io.getstream.chat.android.models.Message
import java.util.Date

/** Message dates as the message lists order them. */
object MessageMapper {

    /** When [message] was created on the server, else locally, else [fallback]. */
    @JvmStatic
    fun createdAtOrDefault(message: Message, fallback: Date): Date =
        message.createdAt ?: message.createdLocallyAt ?: fallback
}
