package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `CallRejectedEvent` (io.getstream.android.video.generated.models),
 * which no registry serves: a member rejected the call [callCid].
 */
data class CallRejectedEvent(
    val callCid: String = "",
)
