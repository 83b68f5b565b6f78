package mapping

import io.getstream.chat.android.client.clientstate.UserState
import userstate.SetAnonymousUserEvent
import userstate.SetUserEvent
import userstate.UserUpdateEvent

/**
 * Stands in for a merged lambda class under its renamed name, in the kinds the chat client's
 * user-state machine uses (16 to 21): each takes the state and the event and gives the next state.
 * A set or update event gives the state of its user, an unset event NotSet.
 */
class TransitionLambda(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(state: Any, event: Any): Any = when (kind) {
        16 -> UserState.UserSet((event as SetUserEvent).user)
        17 -> UserState.AnonymousUserSet((event as SetAnonymousUserEvent).user)
        18 -> UserState.UserSet((event as UserUpdateEvent).user)
        20 -> UserState.AnonymousUserSet((event as UserUpdateEvent).user)
        else -> UserState.NotSet
    }
}
