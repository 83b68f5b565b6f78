/*
 * Pairs a request's outcome, either a body or an error, with a callback that passes it to whoever
 * waits.
 */
package app.loader

import app.core2.Request

/** The answer to a [Request]: its [body], or the [error] that stopped it. */
class Response(val body: Any?, val error: Throwable? = null)

/** Hands the [Response] to a [Request] on to whoever waits for it. */
fun interface Handler {
    fun deliver(request: Request, response: Response)
}
