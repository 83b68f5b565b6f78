/*
 * Gives a joined call's monitors one place to reach its peer connection and its SFU signal
 * service. restartIce on the session forwards to the connection when one is set and otherwise does
 * nothing.
 */
package rtc

import org.webrtc.PeerConnection
import stream.video.sfu.signal.LocalSignalService
import stream.video.sfu.signal.SignalServerService

/**
 * The media session of a joined call: the peer connection its tracks go over ([connection], null
 * until the session has made one). A failed or dropped ICE connection is mended by an ICE
 * restart, on the session or on its connection.
 */
class RtcSession {
    @JvmField
    var connection: PeerConnectionHandle? = null

    /** The session's connection to the SFU, which its signal requests go through. */
    private val sfu = SfuConnection(LocalSignalService())

    /** The session's connection to the SFU. */
    fun sfuConnection(): SfuConnection = sfu

    /** Restarts ICE on the session's connection, when it has one. */
    suspend fun restartIce() {
        connection?.restartIce()
    }
}

/** One WebRTC peer connection of a session, as the call's monitors reach it. */
class PeerConnectionHandle(@JvmField val peerConnection: PeerConnection) {
    /** Asks WebRTC to gather new ICE candidates and renegotiate the connection. */
    suspend fun restartIce() {
        peerConnection.restartIce()
    }
}

/** A media session's connection to the SFU: the [signalService] its requests go through. */
class SfuConnection(@JvmField val signalService: SignalServerService)
