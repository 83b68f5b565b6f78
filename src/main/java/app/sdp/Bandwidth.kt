/*
 * Immutable pair of type and limit strings; toString prints it under the SdpBandwidth label, not
 * the class name.
 */
package app.sdp

data class Bandwidth(val type: String, val limit: String) {
    override fun toString(): String = "SdpBandwidth(type=$type, limit=$limit)"
}
