/*
 * Wraps a single string value, with structural equality from the data class.
 */
package app.sdp

data class SdpXgoogleflag(
    val value: String
)
