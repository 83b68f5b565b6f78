package listener

import android.content.Context

/**
 * Told when the app process moves between foreground and background (see
 * LifecycleInitializer.notifyListeners).
 */
fun interface LifecycleListener {
    fun onLifecycleChanged(context: Context)
}
