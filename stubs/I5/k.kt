package I5

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stands in for one request of Play services' messenger IPC client (bundled under an obfuscated
 * name): the message code [what], its [data], and in [b] the completion that hands the reply to
 * whoever waits on its task.
 */
class k(@JvmField val what: Int, @JvmField val data: Bundle) {

    @JvmField
    val b = Completion()

    override fun toString(): String = "Request { what=$what }"

    /** The reply side of a request: [a] completes with the reply bundle or with the failure. */
    class Completion {
        private val source = TaskCompletionSource<Bundle>()

        @JvmField
        val a: Task<Bundle> = source.task
    }
}
