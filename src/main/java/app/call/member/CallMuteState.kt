package app.call.member

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A call's camera across a pause of its screen ([ResetStateAction]): [stateFlow] is how the camera
 * stands now, [state] how it stood when the screen paused, so a resume turns it back on only when
 * it was on. [session] holds the call; [scope] runs the actions on the camera.
 */
class CallMuteState(val session: Session, private val scope: CoroutineScope) {
    /** The call whose camera this is. */
    class Session(val call: Ef.C_2)

    /** How the camera stood when the screen paused; null before any pause. */
    var state: MuteState? = null

    /** How the camera stands now. */
    val stateFlow = MutableStateFlow<MuteState>(MuteState.Unmuted)

    /** Runs [action] on the camera in [scope]; [fromUser] says whether the user asked for it. */
    fun launchAction(fromUser: Boolean, action: () -> Unit): Job = scope.launch { action() }
}
