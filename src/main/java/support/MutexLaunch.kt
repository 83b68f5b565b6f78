/*
 * Starts a coroutine that suspends until it takes the mutex, then runs the block. The lock is
 * released even if the block throws, and the block's result is discarded.
 */
package support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] in [scope] while holding [mutex], so that the chat offline store's database writes
 * launched this way run one at a time, in the order they take the lock. The caller does not wait.
 */
fun launchWithMutex(scope: CoroutineScope, mutex: Mutex, block: suspend () -> Any?): Job =
    scope.launch {
        mutex.withLock { block() }
    }
