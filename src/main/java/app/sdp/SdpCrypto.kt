/*
 * Holds a numeric id, suite and config strings, and an optional sessionConfig.
 */
package app.sdp

data class SdpCrypto(
    val id: Long,
    val suite: String,
    val config: String,
    val sessionConfig: String?,
)
