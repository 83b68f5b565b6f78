package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `CallSessionResponse` (io.getstream.android.video.generated.models),
 * which no registry serves: a call's session with the [participants] in it.
 */
data class CallSessionResponse(
    val participants: List<CallParticipantResponse> = emptyList(),
)

/** Stands in for Stream Video's `CallParticipantResponse`: one participant, with its [role]. */
data class CallParticipantResponse(
    val role: String = "",
)
