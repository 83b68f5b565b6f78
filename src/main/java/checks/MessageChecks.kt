package checks

import io.getstream.chat.android.models.Message

/** Checks on a chat message's state. */
object MessageChecks {
    /** A message counts as deleted once it has a deletion time. */
    fun isDeleted(message: Message): Boolean = message.deletedAt != null
}
