/*
 * Wraps a single string value; toString prints it under the SdpRtcpmux label.
 */
package app.sdp

data class RtcpMux(val value: String) {
    override fun toString(): String = "SdpRtcpmux(value=$value)"
}
