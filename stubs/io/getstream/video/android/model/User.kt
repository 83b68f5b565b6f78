package io.getstream.video.android.model

/**
 * Stands in for Stream Video's user (the SDK is not served): who the video client connects as.
 */
data class User(
    val id: String,
    val role: String? = null,
    val type: UserType = UserType.Authenticated,
    val name: String? = null,
    val image: String? = null,
)
