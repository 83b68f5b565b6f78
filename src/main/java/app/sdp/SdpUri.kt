/*
 * Holds one string value; copy can produce a changed instance without mutation.
 */
package app.sdp

data class SdpUri(
    val value: String
)
