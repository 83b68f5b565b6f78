/*
 * Holds a payload number and a codec, with an optional rate and encoding that print as null when
 * absent.
 */
package app.sdp

data class Rtp(val payload: Long, val codec: String, val rate: Long?, val encoding: String?) {
    override fun toString(): String = "SdpRtp(payload=$payload, codec=$codec, rate=$rate, encoding=$encoding)"
}
