/*
 * Implementers supply only onForeground. The default onLifecycleChanged turns every move into
 * either a foreground call or nothing, by reading the shared DebugFlags.isAppForeground flag at
 * call time.
 */
package listener

import android.content.Context
import app.call.ui2.DebugFlags

/**
 * Told when the app process moves between foreground and background (see
 * LifecycleInitializer.notifyListeners).
 */
interface LifecycleListener {

    /** Called after the app came to the foreground. */
    fun onForeground(context: Context)

    /**
     * LifecycleInitializer tells every move; the foreground flag is set just before, so only a
     * move to the foreground reaches [onForeground].
     */
    fun onLifecycleChanged(context: Context) {
        // A move to the background leaves the flag false, so no callback runs for it.
        if (DebugFlags.isAppForeground) onForeground(context)
    }
}
