/*
 * Wraps a single string value; toString prints it under the SdpRtcprsize label.
 */
package app.sdp

data class RtcpRsize(val value: String) {
    override fun toString(): String = "SdpRtcprsize(value=$value)"
}
