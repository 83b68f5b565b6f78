/*
 * Wraps a single string value; toString prints it under the SdpBfcpuserid label.
 */
package app.sdp

data class BfcpUserId(val value: String) {
    override fun toString(): String = "SdpBfcpuserid(value=$value)"
}
