package checks

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

/** Checks on a chat message's state. */
object MessageChecks {
    /** A message counts as deleted once it has a deletion time. */
    fun isDeleted(message: Message): Boolean = message.deletedAt != null

    /** A message can be acted on once the server has it (its sync completed) and it is not deleted. */
    @JvmStatic
    fun isEligible(message: Message): Boolean = message.syncStatus == SyncStatus.COMPLETED && !isDeleted(message)
}
