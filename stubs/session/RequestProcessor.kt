// Stands in for a bundled library's serial request processor (shrunk; nothing names the library): one request runs at a time and the next waits in pending.
package session

/** One request of a [RequestProcessor]. */
fun interface Request {
    fun run()
}

/**
 * Runs one request at a time: [current] is the running one, [pending] the one that waits; both
 * change only under [lock].
 */
class RequestProcessor {
    val lock = Any()

    var current: Request? = null

    var pending: Request? = null

    /** Makes [request] the current one and runs it. */
    fun process(request: Request) {
        current = request
        request.run()
    }
}

/** A session that can be refreshed. */
fun interface SessionController {
    fun refresh()
}

/** Releases a session's resources. */
fun interface SessionReleaser {
    fun release()
}
