/*
 * Wraps a single string value; toString prints it under the SdpBfcpconfid label.
 */
package app.sdp

data class BfcpConfId(val value: String) {
    override fun toString(): String = "SdpBfcpconfid(value=$value)"
}
