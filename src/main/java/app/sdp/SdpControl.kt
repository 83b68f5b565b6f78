/*
 * Wraps a single string so it can be passed as its own type.
 */
package app.sdp

data class SdpControl(
    val value: String
)
