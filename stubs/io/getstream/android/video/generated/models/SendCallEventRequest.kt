package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `SendCallEventRequest` (io.getstream.android.video.generated.models):
 * the body of a custom call event, with the app's own data.
 */
data class SendCallEventRequest(
    val custom: Map<String, Any?> = emptyMap(),
)
