/*
 * Wraps a single string value; toString prints it under the SdpSetup label.
 */
package app.sdp

data class Setup(val value: String) {
    override fun toString(): String = "SdpSetup(value=$value)"
}
