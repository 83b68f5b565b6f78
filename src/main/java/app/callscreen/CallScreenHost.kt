/*
 * Bridges a call's Compose screen to the call activity. Content lays out the participant tiles
 * itself. The three stage functions turn the CallState into the video client's call through
 * videoCall and pass it, with their other arguments, to the activity's uiDelegate inside
 * callComposable. Each stage resolves the call again on every invocation, so the video client must
 * be set up before any stage runs.
 */
package app.callscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.member.CallSession
import app.call.member.CallState
import app.call.member.ListEntry
import app.entries.EntryListSection
import com.renbevan.apo.presentation.audiocall.CallActivity
import composecall.callComposable
import Ef.C_2
import Ef.l1_2
import io.getstream.video.android.model.StreamCallId

/**
 * Hosts a call's screen content. [Content] draws the participants of [CallState] for the
 * signed-in [CallSession]; the stage members hand on to the call activity's CallScreen.
 */
class CallScreenHost {

    /**
     * The call's participants while [visible]: the [pinned] ones first, then the other
     * [participants], one tile each; nothing while the screen is hidden. [session] is the
     * signed-in video session the call belongs to.
     */
    @Composable
    fun Content(
        session: CallSession,
        visible: Boolean,
        call: CallState,
        participants: List<*>,
        pinned: List<*>,
    ) {
        if (!visible) return
        // Pinned entries come first, so when one id is in both lists its pinned copy is kept and
        // the later duplicate drops; items that are not ListEntry are skipped. Example: pinned [A]
        // and participants [B, A, C] give [A, B, C].
        val entries = (pinned + participants).filterIsInstance<ListEntry>().distinctBy { it.id }
        Column(modifier = Modifier.fillMaxSize()) {
            if (entries.isNotEmpty()) {
                // The first entry goes in the last argument and the rest in the first: with [A, B,
                // C] this is EntryListSection([B, C], call, A). An empty list leaves the Column
                // empty.
                EntryListSection(entries.drop(1), call, entries.first())
            }
        }
    }

    /**
     * The incoming-call stage of [activity]'s call screen (CallScreen.e) for the video call that
     * [call] names, as the compiled slot lambdas call it, with the Composer and changed flags.
     */
    fun primaryCallScreen(
        activity: CallActivity,
        modifier: Modifier,
        call: CallState,
        isVideo: Boolean,
        isMuted: Boolean,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = callComposable(composer, changed) {
        // videoCall splits call.cid into its type and id with StreamCallId.fromCallCid;
        // checkNotNull throws IllegalStateException when the value it checks is null, so the stage
        // fails before uiDelegate is reached.
        activity.uiDelegate.e(activity, modifier, videoCall(call), isVideo, isMuted, onBackPressed, onCallAction)
    }

    /** The outgoing-call stage (CallScreen.h), called as [primaryCallScreen] is. */
    fun secondaryCallScreen(
        activity: CallActivity,
        modifier: Modifier,
        call: CallState,
        isVideo: Boolean,
        isMuted: Boolean,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = callComposable(composer, changed) {
        activity.uiDelegate.h(activity, modifier, videoCall(call), isVideo, isMuted, onBackPressed, onCallAction)
    }

    /** The permission stage (CallScreen.i) once [granted] and [notGranted] are known. */
    fun handlePermissionResult(
        activity: CallActivity,
        isVideo: Boolean,
        call: CallState,
        granted: List<String>,
        notGranted: List<String>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        activity.uiDelegate.i(activity, videoCall(call), granted, notGranted)
    }

    /** The installed video client's copy of the call that [call] names by its cid. */
    private fun videoCall(call: CallState): C_2 =
        StreamCallId.fromCallCid(call.cid).let { checkNotNull(l1_2.b).call(it.type, it.id) }

    /** The compiled screen slots reach [Content] through the class (see stubs/app/compose2). */
    companion object
}
