package app.coroutine.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The timing steps that the chat connection's work runs its waits with.
 */

/**
 * Runs [block] for at most [timeMillis]; a block that takes longer is cancelled and null comes
 * back, so the caller checks for itself what the wait was for.
 */
suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(timeMillis, block)

/** Suspends for [timeMillis] without blocking the thread. */
suspend fun delayMillis(timeMillis: Long) = delay(timeMillis)
