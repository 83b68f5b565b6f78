/*
 * Wraps a single dir1 string; toString prints it under the SdpSimulcast label.
 */
package app.sdp

data class Simulcast(val dir1: String) {
    override fun toString(): String = "SdpSimulcast(dir1=$dir1)"
}
