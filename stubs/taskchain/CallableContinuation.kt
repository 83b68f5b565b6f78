package taskchain

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * A Play services [Continuation] that runs [callable] once the previous task of a serial queue
 * has finished, whatever its outcome; its result is the callable's. [kind] is the variant tag its
 * caller passes (the queue branch of app.support2.ChatCampaignStore).
 */
class CallableContinuation(val kind: Int, private val callable: Callable<*>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = callable.call()
}

/**
 * Chains [continuation] as a task continuation: its callable returns a task, which the returned
 * task follows ([Task.continueWithTask]).
 */
@Suppress("UNCHECKED_CAST")
fun Task<Any?>.continueWithTask(executor: Executor, continuation: CallableContinuation): Task<Any?> =
    continueWithTask(executor) { task -> continuation.then(task) as Task<Any?> }
