package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `CustomVideoEvent` (io.getstream.android.video.generated.models),
 * which no registry serves: a call event that carries the app's own data in [custom].
 */
data class CustomVideoEvent(
    val custom: Map<String, Any?> = emptyMap(),
)
