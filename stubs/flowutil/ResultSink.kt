package flowutil

import io.getstream.result.Result
import org.webrtc.SessionDescription

/** Where an SDP observer delivers its outcome (a flow or continuation on the caller's side). */
interface ResultSink {
    fun emit(result: Result<SessionDescription>)
}
