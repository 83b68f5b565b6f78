package nc

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

/** Stands in for a bundled chat message check under its obfuscated name. */
object a_2 {
    /** Whether [message] still has local changes on their way to the server. */
    @JvmStatic
    fun c(message: Message): Boolean =
        message.syncStatus == SyncStatus.SYNC_NEEDED || message.syncStatus == SyncStatus.IN_PROGRESS
}
