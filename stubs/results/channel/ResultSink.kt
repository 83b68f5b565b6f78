package results.channel

import io.getstream.result.Result

/**
 * Where an SDP observer that sets a session description delivers its outcome (a continuation on
 * the caller's side).
 */
interface ResultSink {
    fun deliver(result: Result<Unit>)
}
