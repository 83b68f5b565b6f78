/*
 * Tracks one wake lock per push intent and lets it go when handling of that intent ends.
 */
package messaging

import android.content.Intent
import android.os.PowerManager

/**
 * Keeps the wake locks held while a push intent is being handled, one per intent.
 */
object WakeLockHelper {
    private val wakeLocks = HashMap<Intent, PowerManager.WakeLock>()

    /** Releases the wake lock held for [intent], if one is held. */
    fun releaseWakeLock(intent: Intent) {
        // The removal happens under the map's lock, so when two releases for one intent run at
        // once, only one of them gets the wake lock.
        val wakeLock = synchronized(wakeLocks) { wakeLocks.remove(intent) }
        if (wakeLock != null && wakeLock.isHeld) {
            wakeLock.release()
        }
    }
}
