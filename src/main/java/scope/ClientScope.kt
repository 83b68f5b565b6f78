/*
 * Supplies a coroutine scope that runs tasks on the IO dispatcher under a supervisor job, nested
 * under another ClientScope's job when one is given.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Background scope of the chat client. Its supervisor job keeps one failed task from cancelling
 * the others. Given a [parent], the scope's job is a child of the parent's, so cancelling the
 * parent cancels it too.
 */
class ClientScope(parent: ClientScope? = null) : CoroutineScope {
    /**
     * With no parent, SupervisorJob(null) makes a root job.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob(parent?.coroutineContext?.get(Job)) + Dispatchers.IO
}
