/*
 * State for a loaded chat room, with an optional attachment and optional terms.
 */
package app.chatroom.internal

import com.renbevan.apo.data.model.TncChatModel
import io.getstream.chat.android.models.Attachment

internal data class Loaded(
    val customAttachment: Attachment?,
    val tnc: TncChatModel?
) : ChatState
