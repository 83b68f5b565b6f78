/*
 * Wraps a single string value; toString prints it under the SdpConnectiontype label.
 */
package app.sdp

data class ConnectionType(val value: String) {
    override fun toString(): String = "SdpConnectiontype(value=$value)"
}
