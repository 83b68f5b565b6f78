/*
 * Pairs a Long version with an ip string; toString prints both under the SdpConnection label.
 */
package app.sdp

data class Connection(val version: Long, val ip: String) {
    override fun toString(): String = "SdpConnection(version=$version, ip=$ip)"
}
