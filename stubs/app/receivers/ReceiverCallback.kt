/*
 * Sets the state true on each broadcast; neither kind nor the intent is read.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.runtime.ValueState

/**
 * Stands in for the bundled receiver callbacks under their renamed name: kind 2, registered for
 * finished downloads, sets [state] once a broadcast arrives.
 */
class ReceiverCallback(val kind: Int, val state: ValueState) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        state.value = true
    }
}
