package app.chat.message

import io.getstream.chat.android.models.Message

/*
 * Stand in for the chat UI's message actions under their renamed names: an action that the user
 * picked on a message and that waits in the list's queued actions until it is carried out.
 */

/** Deleting [message]. */
data class DeleteAction(val message: Message)

/** Flagging [message] for moderation. */
data class FlagAction(val message: Message)
