/*
 * Wraps a single string so it stays distinct from other string holders.
 */
package app.sdp

data class SdpEndofcandidates(
    val value: String
)
