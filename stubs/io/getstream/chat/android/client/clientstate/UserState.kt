package io.getstream.chat.android.client.clientstate

import io.getstream.chat.android.models.User

/**
 * Stands in for Stream Chat's `UserState` (io.getstream.chat.android.client.clientstate), which no
 * registry serves: whether the chat client has no user, a signed-in user or an anonymous one.
 */
sealed class UserState {
    /** No user is set. */
    object NotSet : UserState()

    /** [user] is signed in. */
    data class UserSet(val user: User) : UserState()

    /** [anonymousUser] is connected without a token of its own. */
    data class AnonymousUserSet(val anonymousUser: User) : UserState()
}
