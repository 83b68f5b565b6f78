/*
 * Wraps a single string value; toString prints it under the SdpSimulcast03 label.
 */
package app.sdp

data class Simulcast03(val value: String) {
    override fun toString(): String = "SdpSimulcast03(value=$value)"
}
