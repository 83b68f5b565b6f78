package app.chatroom.internal

import io.getstream.chat.android.models.Attachment

/**
 * What the chat room has to post of its own: an [attachment] picked outside the composer (such as
 * a shared location), sent as a new message right away; null when there is none.
 */
data class ChatMessageWrapper(val attachment: Attachment?)
