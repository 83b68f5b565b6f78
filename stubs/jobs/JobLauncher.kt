package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import xi.SuspendBlock

/** kotlinx.coroutines' launch under the holder name that bundled Kotlin callers use; hands on to [launch]. */
object JobLauncher {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: SuspendBlock, defaults: Int): Job =
        jobs.launch(scope, context, start, block, defaults)
}
