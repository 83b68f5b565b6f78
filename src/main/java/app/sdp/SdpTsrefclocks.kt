/*
 * Holds a single clksrc string, compared by content as a data class.
 */
package app.sdp

data class SdpTsrefclocks(
    val clksrc: String
)
