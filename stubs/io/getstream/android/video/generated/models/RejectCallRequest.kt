package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `RejectCallRequest` (io.getstream.android.video.generated.models):
 * the body of a call rejection, with the reason given.
 */
data class RejectCallRequest(
    val reason: String? = null,
)
