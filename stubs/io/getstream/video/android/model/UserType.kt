package io.getstream.video.android.model

/**
 * Stands in for Stream Video's kind of user (the SDK is not served); the app connects only
 * authenticated users, who come with a token from the backend.
 */
sealed class UserType {

    /** A user with a token of its own. */
    data object Authenticated : UserType()
}
