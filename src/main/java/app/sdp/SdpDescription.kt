/*
 * Holds one string value; two instances are equal when their strings match.
 */
package app.sdp

data class SdpDescription(
    val value: String
)
