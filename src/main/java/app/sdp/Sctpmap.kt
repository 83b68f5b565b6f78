/*
 * Wraps a single sctpmapNumber string; toString prints it under the SdpSctpmap label.
 */
package app.sdp

data class Sctpmap(val sctpmapNumber: String) {
    override fun toString(): String = "SdpSctpmap(sctpmapNumber=$sctpmapNumber)"
}
