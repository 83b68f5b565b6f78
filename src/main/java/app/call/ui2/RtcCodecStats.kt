/*
 * Reads the fields of a WebRTC codec stats entry into a value type.
 */
package app.call.ui2

import org.webrtc.RTCStats

/**
 * The fields of a WebRTC "codec" stats entry that call statistics report. Each is null when the
 * entry lacks it or holds another type.
 */
data class RtcCodecStats(
    val payloadType: Long?,
    val mimeType: String?,
    val clockRate: Long?,
    val sdpFmtpLine: String?,
) {
    companion object {
        /** Reads the codec fields from [stats]' member map (numbers arrive as Long or Integer). */
        fun from(stats: RTCStats): RtcCodecStats {
            // as? never throws. A missing key or a value of another type gives null, and any
            // Number, such as Integer 111, becomes the Long 111.
            val members = stats.members
            return RtcCodecStats(
                payloadType = (members["payloadType"] as? Number)?.toLong(),
                mimeType = members["mimeType"] as? String,
                clockRate = (members["clockRate"] as? Number)?.toLong(),
                sdpFmtpLine = members["sdpFmtpLine"] as? String,
            )
        }
    }
}
