package userstate

import io.getstream.chat.android.models.User

/*
 * Stand-ins for the chat client's user-state machine events under their renamed names: what makes
 * the client's user change, each carrying the user it sets.
 */

/** Sets [user] as the signed-in user. */
class SetUserEvent(val user: User)

/** Sets [user] as an anonymous user. */
class SetAnonymousUserEvent(val user: User)

/** Updates the user already set to [user]. */
class UserUpdateEvent(val user: User)

/** Clears the user. */
object UnsetUserEvent
