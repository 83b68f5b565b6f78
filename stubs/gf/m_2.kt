package gf

import Ef.C_2
import Ng.N_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import io.getstream.video.android.core.RingingState

/**
 * Stands in for Stream Video's Compose delegate of the call activity under its obfuscated name:
 * each member draws one stage of a call, and [Content] picks the stage that the call and the
 * activity are at: the permission screen ([i]) once the permissions were refused, the failure
 * ([j]), the end ([g]), the joined call ([a]), the ringing incoming ([e]) or outgoing ([h]) call,
 * and the connecting screen ([f]) in between.
 */
abstract class m_2 {

    /** The joined call. */
    @Composable
    abstract fun a(activity: N_2, call: C_2)

    /** A call that rings this user. */
    @Composable
    abstract fun e(
        activity: N_2,
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isMuted: Boolean,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
    )

    /** The call while it connects. */
    @Composable
    abstract fun f(activity: N_2, call: C_2)

    /** The call once it has ended. */
    @Composable
    abstract fun g(activity: N_2, call: C_2)

    /** This user's call while it rings the others. */
    @Composable
    abstract fun h(
        activity: N_2,
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isMuted: Boolean,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
    )

    /** The permissions the call needs were refused: [granted] and [notGranted] name them. */
    @Composable
    abstract fun i(activity: N_2, call: C_2, granted: List<String>, notGranted: List<String>)

    /** The call failed. */
    @Composable
    abstract fun j(activity: N_2, call: C_2)

    /** The stage of [call] that [activity] is at. */
    @Composable
    fun Content(activity: N_2, call: C_2) {
        val permissions = activity.permissionResult.value
        val ringing = call.n.ringing.collectAsState().value
        val joined = call.n.joined.collectAsState().value
        val ended = call.n.P.collectAsState().value
        val isVideo = call.k().i.collectAsState().value
        val onBackPressed = { activity.onCallAction(call, io.getstream.video.android.core.call.state.LeaveCall) }
        val onCallAction = { action: Any? -> activity.onCallAction(call, action) }
        when {
            permissions != null && permissions.second.isNotEmpty() -> i(activity, call, permissions.first, permissions.second)
            activity.failure.value != null -> j(activity, call)
            ended != null -> g(activity, call)
            joined -> a(activity, call)
            ringing == RingingState.Incoming -> e(activity, Modifier, call, isVideo, false, onBackPressed, onCallAction)
            ringing == RingingState.Outgoing -> h(activity, Modifier, call, isVideo, false, onBackPressed, onCallAction)
            else -> f(activity, call)
        }
    }
}
