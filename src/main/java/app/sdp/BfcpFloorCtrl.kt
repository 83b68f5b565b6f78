/*
 * Wraps a single string value; toString prints it under the SdpBfcpfloorctrl label.
 */
package app.sdp

data class BfcpFloorCtrl(val value: String) {
    override fun toString(): String = "SdpBfcpfloorctrl(value=$value)"
}
