/*
 * Bridges suspending upload work to blocking and suspending callers, both on the IO dispatcher.
 */
package app.call.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import result.Err
import result.Outcome
import result.ThrowableError

/**
 * Runs the chat uploader's suspending work for callers that wait for it.
 */
object FlowBuilders {
    /**
     * Runs [block] on the IO dispatcher and blocks the calling thread until it ends. The block's
     * own outcome is returned; anything it throws comes back as an [Err].
     */
    fun buildFlow(block: suspend () -> Any?): Outcome = try {
        // The cast sits inside the try, so a block that returns something other than an Outcome
        // also ends as the Err below.
        runBlocking(Dispatchers.IO) { block() } as Outcome
    } catch (t: Throwable) {
        Err(ThrowableError("The upload failed.", t))
    }

    /** Runs [block] on the IO dispatcher and hands back what it returns. */
    suspend fun runBlock(block: suspend () -> Any?): Any? = withContext(Dispatchers.IO) { block() }
}
