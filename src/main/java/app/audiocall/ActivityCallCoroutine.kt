/*
 * Suspends in t_2.j, passing the call's n.P and a CallEndedTransition built from the call and
 * activity.
 */
package app.audiocall

import Ai.t_2
import Ef.C_2
import com.renbevan.apo.presentation.audiocall.CallActivity

internal class ActivityCallCoroutine(
    private val call: C_2,
    private val audioCallFragment: CallActivity,
) {

    suspend operator fun invoke() {
        t_2.j(call.n.P, CallEndedTransition(call, null, audioCallFragment))
    }
}
