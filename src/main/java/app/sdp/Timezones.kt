/*
 * Wraps a single string value; toString prints it under the SdpTimezones label.
 */
package app.sdp

data class Timezones(val value: String) {
    override fun toString(): String = "SdpTimezones(value=$value)"
}
