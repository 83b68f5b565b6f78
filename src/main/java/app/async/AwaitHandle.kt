/*
 * Declares the suspend await side of call handles, and lets Kotlin code invoke an ActionCallback
 * like a function.
 */
package app.async

import app.result.Outcome
import io.getstream.result.Result

/**
 * The awaiting side of a [CallHandle]: waits for the call's result. Declared in Kotlin so that
 * Kotlin calls implement it as a suspend function; Java callers pass the continuation.
 */
interface AwaitHandle {
    suspend fun await(): Outcome
}

/** Hands [result] to the callback, as the call wrappers call it. */
operator fun ActionCallback.invoke(result: Result<*>) = perform(result)
