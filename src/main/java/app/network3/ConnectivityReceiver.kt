/*
 * Catches the connectivity-change broadcast and passes each one, off the main thread, to a
 * ConnectivityWatcher.
 */
package app.network3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.livetracking.LiveTrackingAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectivityReceiver(context: Context, val listener: LiveTrackingAction) : BroadcastReceiver() {
    /**
     * Starts false, so the first check that finds a network fires the listener.
     */
    var connected = false

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            CoroutineScope(Dispatchers.IO).launch {
                ConnectivityWatcher(context, this@ConnectivityReceiver).invokeSuspend()
            }
        }
    }
}
