package stream.video.sfu.models

/**
 * Stands in for Stream Video's SFU `Codec` message (stream.video.sfu.models), which no registry
 * serves: one codec a peer connection negotiated, as reported in call statistics.
 */
data class Codec(
    val payload_type: Int = 0,
    val name: String = "",
    val clock_rate: Int = 0,
    val fmtp: String = "",
)
