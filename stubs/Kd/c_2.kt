package Kd

import org.webrtc.RTCStats
import stream.video.sfu.models.PeerType

/**
 * Stands in for Stream Video's per-connection stats state under its obfuscated name: [Z] the peer
 * type, [h0] and [g0] the recent frame-rate and frame-time history, [f0] the previous report.
 */
class c_2(@JvmField var Z: PeerType) {
    @JvmField
    val h0 = Tg.m_2<Double>()

    @JvmField
    val g0 = Tg.m_2<Double>()

    @JvmField
    var f0: Map<String, RTCStats> = emptyMap()
}
