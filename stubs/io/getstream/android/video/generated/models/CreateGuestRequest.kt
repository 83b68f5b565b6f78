package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's CreateGuestRequest (io.getstream.android.video.generated.models),
 * which no registry serves: asks the video service for a guest account for [user].
 */
data class CreateGuestRequest(val user: UserRequest)

/**
 * Stands in for Stream Video's UserRequest: the user a request names, by [id], with the [name],
 * [image] and [custom] data it should carry.
 */
data class UserRequest(
    val id: String,
    val name: String? = null,
    val image: String? = null,
    val custom: Map<String, Any?>? = null,
)
