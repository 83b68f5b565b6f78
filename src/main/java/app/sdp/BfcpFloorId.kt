/*
 * Pairs an id with an mStream string; toString prints both under the SdpBfcpfloorid label.
 */
package app.sdp

data class BfcpFloorId(val id: String, val mStream: String) {
    override fun toString(): String = "SdpBfcpfloorid(id=$id, mStream=$mStream)"
}
