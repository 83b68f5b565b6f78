package app.sdp

import kotlinx.coroutines.CoroutineScope
import app.support2.DriverActivityDao

class SessionFlowCoroutine(val session: DriverActivityDao) {

    /**
     * A failing block does not stop the loop; its exception is delivered through its completion
     * and the next request still runs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs each queued request in order and hands its result, or its failure, back.
        for (request in session.requests) {
            val result = runCatching { request.block() }
            request.completion.complete(result)
        }
    }
}
