package app.call.member

/**
 * One media track's stats as read from a WebRTC stats entry: why the sender limits quality, the
 * jitter, the frame size, the frame rate and the total packet send delay. Each is null when the
 * entry lacks it.
 */
data class MediaStats(
    val qualityLimitationReason: String?,
    val jitter: Double?,
    val width: Long?,
    val height: Long?,
    val fps: Double?,
    val totalPacketSendDelay: Double?,
)
