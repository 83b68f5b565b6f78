package app.call.ui2

import org.webrtc.RTCStats
import stream.video.sfu.models.Codec

/** Stands in for Stream Video's stats helpers under their obfuscated name. */
object Z2_2 {
    /** The codec that the stats entry [codecId] of [statsMap] describes, or null without one. */
    @JvmStatic
    fun n(codecId: String?, statsMap: Map<String, RTCStats>): Codec? {
        val members = statsMap[codecId]?.members ?: return null
        return Codec(
            payload_type = (members["payloadType"] as? Number)?.toInt() ?: 0,
            name = (members["mimeType"] as? String)?.substringAfter('/') ?: "",
            clock_rate = (members["clockRate"] as? Number)?.toInt() ?: 0,
            fmtp = members["sdpFmtpLine"] as? String ?: "",
        )
    }

    /** The mean of [history], or null when it is empty. */
    @JvmStatic
    fun m(history: Collection<Double>): Double? = if (history.isEmpty()) null else history.average()
}
