package chatsync

import com.renbevan.apo.Apo

/**
 * Owner of the chat's background message sync; gives the application the sync work is enqueued in.
 */
interface SyncHost {
    /** The running application. */
    val application: Apo
}
