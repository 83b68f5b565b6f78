package taskutil

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * A Play services [Continuation] that drops the previous task's result or failure, so the tail of
 * a serial queue always completes and the next link runs. [kind] is the variant tag its caller
 * passes (the queue branch of app.support2.ChatCampaignStore).
 */
class ChainContinuation(val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = null
}
