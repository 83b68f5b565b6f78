package userstate

import com.google.android.gms.internal.measurement.UserStateOwner
import io.getstream.chat.android.client.clientstate.UserState

/**
 * Stands in for a merged transition of the chat client's user-state machine under its renamed
 * name: takes the state and the event and gives the next state. Kind 0 is the machine's default,
 * for an event that the current state has no entry for: the state stays as it is. Kind 1 is an
 * unset while no user is set, which leaves the state NotSet. [owner] is the machine's owner.
 */
class UserTransitionHandler(private val kind: Int, private val owner: UserStateOwner) : (Any, Any) -> Any {
    override fun invoke(state: Any, event: Any): Any = when (kind) {
        0 -> state
        else -> UserState.NotSet
    }
}
