/*
 * Supplies the Compose content for each call stage as overrides of gf.m_2: the live call, the
 * incoming and outgoing ringing screens, connecting, permissions, and a prompt or error state.
 * Each override reads an isInPip flag from the activity through e6.f4.f and passes it to the
 * lambda objects that draw content and controls. The outgoing ringing screen chooses between
 * "Ringing..." and "Calling..." by watching the call's video events. The prompt and error screens
 * share OutgoingCallLayout, which closes the activity unless it was started with the outgoing-call
 * action.
 */
package app.audiocall

import Ef.C_2
import Ng.N_2
import actions.CallActionsLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import chat.sync.ChatUtils
import chat.sync.RingingEventFlow
import com.renbevan.apo.R
import kotlinx.coroutines.flow.filterNotNull
import actions.CallControlsLambda
import outgoing.OutgoingCallLambda

/**
 * Several overrides receive a modifier, video and mute flags, and back and action callbacks, and
 * pass them on unchanged.
 */
class CallScreen : gf.m_2() {

    @Composable
    override fun a(
        activity: N_2,
        call: C_2,
    ) {
        val isInPip = e6.f4.f(activity)
        val configurationViewportHeightDp = LocalConfiguration.current.screenHeightDp
        // collectAsState recomposes this screen whenever the call's k().i flow emits, so e6.l0_2.a
        // always gets the latest value.
        val callState by call.k().i.collectAsState()

        // CallContentLambda and CallControlsLambda with first argument 6 fill the two lambda
        // slots; every other optional slot gets null.
        e6.l0_2.a(
            null,
            call,
            callState,
            null,
            null,
            null,
            false,
            CallContentLambda(call, activity, isInPip),
            CallControlsLambda(6, call, activity, isInPip),
            null,
        )
    }

    @Composable
    override fun e(
        activity: N_2,
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isMuted: Boolean,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
    ) {
        // onCallAction goes to CallActionsLambda and also directly to f6.i_2.b.
        val isInPip = e6.f4.f(activity)
        f6.i_2.b(
            modifier,
            call,
            isVideo,
            isMuted,
            IncomingCallContentLambda(isInPip),
            CallActionsLambda(1, onCallAction, isInPip),
            onBackPressed,
            onCallAction,
        )
    }

    @Composable
    override fun f(
        activity: N_2,
        call: C_2,
    ) {
        // The activity and call are not read; only the spinner and the fixed label are shown.
        showConnectingText()
    }

    @Composable
    override fun g(
        activity: N_2,
        call: C_2,
    ) {
        // Reuses the outgoing layout, with the call_prompt string wrapped in hg.d_2.
        OutgoingCallLayout(activity, call, hg.d_2(stringResource(R.string.call_prompt)))
    }

    @Composable
    override fun h(
        activity: N_2,
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isMuted: Boolean,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
    ) {
        val isInPip = e6.f4.f(activity)
        // collectAsState starts at null, so until the filtered event flow emits, the label below
        // stays "Calling...".
        val isCallingOnChatSdkRinging by RingingEventFlow(
            ChatUtils.observeVideoEvents(call, "v=fNFzfwLM72c").filterNotNull(),
            0,
        ).collectAsState(null)

        // Only an exact true switches the label. Null, meaning no event yet, and false both give
        // "Calling...".
        val callingState = if (isCallingOnChatSdkRinging == true) "Ringing..." else "Calling..."

        // CallControlsLambda here takes 7 and onCallAction, whereas the live-call screen passes 6
        // and the activity.
        O5.b_2.d(
            modifier,
            call,
            isVideo,
            isMuted,
            CallStatusLambda(callingState, isInPip, 1),
            CallControlsLambda(7, call, onCallAction, isInPip),
            onBackPressed,
            onCallAction,
        )
    }

    @Composable
    override fun i(
        activity: N_2,
        call: C_2,
        granted: List<String>,
        notGranted: List<String>,
    ) {
        // Fills the screen with the u colour from ff.k.a's current value behind hh.a_2.b.
        Box(modifier = Modifier.fillMaxSize().background(ff.k.a.current.u)) {
            // Each Triple pairs a title or body string with a kf.b_2 value for kf.m_2.S and an
            // action: gf.j_2 with 2, or gf.e_2 with the call and 4. A separate gf.e_2 with 5 is
            // passed in the second slot.
            hh.a_2.b(
                null,
                gf.e_2(activity, call, 5),
                null,
                kf.b_2.a(),
                Triple(
                    stringResource(R.string.permission_title),
                    kf.b_2.d(kf.m_2.S),
                    gf.j_2(activity, 2),
                ),
                Triple(
                    stringResource(R.string.permission_body),
                    kf.b_2.f(kf.m_2.S),
                    gf.e_2(activity, call, 4),
                ),
                CallScreenSingletons.permissionContent,
            )
        }
    }

    @Composable
    override fun j(
        activity: N_2,
        call: C_2,
    ) {
        // The same layout as the prompt screen; only the text differs, here message_error.
        OutgoingCallLayout(activity, call, hg.d_2(stringResource(R.string.message_error)))
    }

    @Composable
    fun OutgoingCallLayout(
        activity: N_2,
        call: C_2,
        text: hg.d_2,
    ) {
        // Only an outgoing-call intent shows this layout; any other intent closes the activity.
        if (activity.intent.action == "io.getstream.video.android.action.OUTGOING_CALL") {
            // Read only when the action matches, then passed to both lambdas.
            val isInPip = e6.f4.f(activity)
            Box(modifier = Modifier.fillMaxSize().background(ff.k.a.current.t)) {
                // The state slot gets a constant true rather than collected call state;
                // CallStatusLambda gets 0 as its last argument, where the ringing screen passes 1.
                e6.l0_2.a(
                    null,
                    call,
                    true,
                    null,
                    null,
                    null,
                    false,
                    CallStatusLambda(text, isInPip, 0),
                    OutgoingCallLambda(isInPip, activity, 3),
                    null,
                )
            }
        } else {
            // Any other action, including a null one, ends here, so nothing is drawn in this pass.
            activity.finish()
        }
    }

    @Composable
    fun showConnectingText() {
        // Centres a spinner above the fixed "Connecting..." label on the theme's t background, the
        // same one the outgoing layout uses.
        Box(
            modifier = Modifier.fillMaxSize().background(ff.k.a.current.t),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(
                    text = "Connecting...",
                    style = ff.k.c.current.h,
                )
            }
        }
    }
}
