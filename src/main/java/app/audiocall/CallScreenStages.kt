/*
 * Bridges each call-screen stage to the form with an explicit composer and changed mask that the
 * restart lambdas call. Each function runs callComposable with the given composer and mask, then
 * draws one CallScreen stage for the activity and call. The two layout stages also take a
 * modifier, video and mute flags, and back and call-action callbacks.
 */
package app.audiocall

import Ef.C_2
import Ng.N_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable

/*
 * The call screen's stages in their compiled form (explicit Composer and changed mask), as the
 * stages' restart lambdas (CallScreenLambda, CallControlsLambda) call them; each draws the stage
 * of [CallScreen] that it names.
 */

/** The joined call's screen ([CallScreen.a]). */
fun CallScreen.showCallScreen(activity: N_2, call: C_2, composer: Composer, changed: Int) {
    callComposable(composer, changed) { a(activity, call) }
}

/** The screen shown while the call connects ([CallScreen.f]). */
fun CallScreen.showConnectingScreen(activity: N_2, call: C_2, composer: Composer, changed: Int) {
    callComposable(composer, changed) { f(activity, call) }
}

/** The call-ended prompt ([CallScreen.g]). */
fun CallScreen.showCallPrompt(activity: N_2, call: C_2, composer: Composer, changed: Int) {
    callComposable(composer, changed) { g(activity, call) }
}

/** The screen of a call that failed ([CallScreen.j]). */
fun CallScreen.showCallEndedScreen(activity: N_2, call: C_2, composer: Composer, changed: Int) {
    callComposable(composer, changed) { j(activity, call) }
}

/** The ringing call's layout with its answer controls ([CallScreen.e]). */
fun CallScreen.showCallLayout(
    activity: N_2,
    modifier: Modifier,
    call: C_2,
    isVideo: Boolean,
    isMuted: Boolean,
    onBackPressed: Function0<*>,
    onCallAction: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // The action callback arrives as an untyped Function1 and is cast to (Any?) -> Unit. The cast
    // is unchecked, so a callback that expects a narrower type fails only when it is called with
    // another kind of value.
    @Suppress("UNCHECKED_CAST")
    callComposable(composer, changed) {
        // onBackPressed is wrapped in a new lambda that drops its result, because the stage takes
        // () -> Unit.
        e(activity, modifier, call, isVideo, isMuted, { onBackPressed() }, onCallAction as (Any?) -> Unit)
    }
}

/** The outgoing call's calling screen with its controls ([CallScreen.h]). */
fun CallScreen.showCallingScreen(
    activity: N_2,
    modifier: Modifier,
    call: C_2,
    isVideo: Boolean,
    isMuted: Boolean,
    onBackPressed: Function0<*>,
    onCallAction: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    @Suppress("UNCHECKED_CAST")
    callComposable(composer, changed) {
        // The callbacks are wrapped and cast as in the ringing layout, but drawn through stage h.
        h(activity, modifier, call, isVideo, isMuted, { onBackPressed() }, onCallAction as (Any?) -> Unit)
    }
}
