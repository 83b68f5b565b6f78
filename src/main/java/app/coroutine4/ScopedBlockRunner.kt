/*
 * Runs a suspend block while holding the given Mutex, so runs that share the mutex never overlap.
 */
package app.coroutine4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class ScopedBlockRunner(
    val resource: Mutex,
    val block: suspend () -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        resource.lock()
        try {
            block()
        } finally {
            resource.unlock(null)
        }
    }
}
