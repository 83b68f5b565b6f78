/*
 * Pairs a numeric payload with a config string, compared by value.
 */
package app.sdp

data class SdpFmtp(val payload: Long, val config: String)
