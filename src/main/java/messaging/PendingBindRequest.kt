package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * A push intent waiting to be handed to the messaging service once it is bound; [completion]
 * finishes when the service has handled it.
 */
class PendingBindRequest(val intent: Intent) {
    /** Settled once the intent has been handled. */
    val completion = TaskCompletionSource<Void?>()
}
