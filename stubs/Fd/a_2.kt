package Fd

import org.webrtc.RTCStats

/**
 * Stands in for Stream Video's typed readers of WebRTC stats under their obfuscated name: [f] an
 * inbound RTP entry, [j] an outbound RTP entry and [o] a media source entry.
 */
object a_2 {
    @JvmStatic
    fun f(stats: RTCStats): Inbound = Inbound(stats.id, stats.members)

    @JvmStatic
    fun j(stats: RTCStats): Outbound = Outbound(stats.id, stats.members)

    @JvmStatic
    fun o(stats: RTCStats): MediaSource = MediaSource(stats.members)

    /**
     * An inbound RTP entry: [a] id, [M] and [N] frame width and height, [Q] total decode time,
     * [I] frames decoded, [O] frames per second, [k_2] track identifier, [g] codec id.
     */
    class Inbound(@JvmField val a: String, members: Map<String, Any?>) {
        @JvmField val M: Long? = (members["frameWidth"] as? Number)?.toLong()
        @JvmField val N: Long? = (members["frameHeight"] as? Number)?.toLong()
        @JvmField val Q: Double? = (members["totalDecodeTime"] as? Number)?.toDouble()
        @JvmField val I: Long? = (members["framesDecoded"] as? Number)?.toLong()
        @JvmField val O: Double? = (members["framesPerSecond"] as? Number)?.toDouble()
        @JvmField val k_2: String? = members["trackIdentifier"] as? String
        @JvmField val g: String? = members["codecId"] as? String
    }

    /**
     * An outbound RTP entry: [a] id, [e] kind, [s] total encode time, [z] frames encoded,
     * [y] frames per second, [k_2] media source id, [g] codec id, [q] target bitrate, [w] and [x]
     * frame width and height.
     */
    class Outbound(@JvmField val a: String, members: Map<String, Any?>) {
        @JvmField val e: String? = members["kind"] as? String
        @JvmField val s: Double? = (members["totalEncodeTime"] as? Number)?.toDouble()
        @JvmField val z: Long? = (members["framesEncoded"] as? Number)?.toLong()
        @JvmField val y: Double? = (members["framesPerSecond"] as? Number)?.toDouble()
        @JvmField val k_2: String? = members["mediaSourceId"] as? String
        @JvmField val g: String? = members["codecId"] as? String
        @JvmField val q: Double? = (members["targetBitrate"] as? Number)?.toDouble()
        @JvmField val w: Long? = (members["frameWidth"] as? Number)?.toLong()
        @JvmField val x: Long? = (members["frameHeight"] as? Number)?.toLong()
    }

    /** A media source entry: [e] its track identifier. */
    class MediaSource(members: Map<String, Any?>) {
        @JvmField val e: String? = members["trackIdentifier"] as? String
    }
}
