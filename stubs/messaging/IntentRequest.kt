// Stands in for Firebase Messaging's intent-service request and its completer, which Firebase keeps internal.
package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** One intent that the messaging service works on; [result] completes when it is done. */
class IntentRequest(val intent: Intent) {
    val result = TaskCompletionSource<Void?>()
}

/** Finishes the wakeful work that an intent started. */
object IntentCompleter {
    /** The intents completed so far. */
    val completed = ArrayList<Intent>()

    @JvmStatic
    fun complete(intent: Intent) {
        // Only records the intent; Firebase releases its wake lock here.
        completed.add(intent)
    }
}
