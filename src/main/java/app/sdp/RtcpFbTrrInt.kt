/*
 * Pairs a Long value with a payload string under the SdpRtcpfbtrrint label.
 */
package app.sdp

data class RtcpFbTrrInt(val value: Long, val payload: String) {
    /**
     * Mixes both fields, so it stays consistent with the generated equals.
     */
    override fun hashCode(): Int = payload.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "SdpRtcpfbtrrint(payload=$payload, value=$value)"
}
