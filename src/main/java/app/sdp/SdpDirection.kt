/*
 * Wraps a single string value, compared by content like every data class.
 */
package app.sdp

data class SdpDirection(
    val value: String
)
