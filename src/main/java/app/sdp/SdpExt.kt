/*
 * Holds a numeric value and a uri; direction, encryptUri and config may be null.
 */
package app.sdp

data class SdpExt(
    val value: Long,
    val direction: String?,
    val encryptUri: String?,
    val uri: String,
    val config: String?,
)
