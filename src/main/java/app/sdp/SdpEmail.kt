/*
 * Holds one string value, with generated equals, hashCode, toString and copy.
 */
package app.sdp

data class SdpEmail(
    val value: String
)
