/*
 * Holds one string value, with data-class equality, hashing and copy.
 */
package app.sdp

data class SdpContent(
    val value: String
)
