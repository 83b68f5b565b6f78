package app.compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Stands in for the bundled core compat's receiver registration for API 33 and up. */
object ReceiverCompat {
    /**
     * Registers [receiver] for [filter] on [context], exported so that system broadcasts (such as
     * the download manager's) reach it.
     */
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }
}
