package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `CallAcceptedEvent` (io.getstream.android.video.generated.models),
 * which no registry serves: the member [userId] answered the call [callCid].
 */
data class CallAcceptedEvent(
    val callCid: String = "",
    val userId: String = "",
)
