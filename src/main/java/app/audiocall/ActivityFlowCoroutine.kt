/*
 * Wraps the call's video events from ChatUtils in c0_2 and y_2, then hands them with a
 * CallEventListener for the activity to t_2.j.
 */
package app.audiocall

import Ai.c0_2
import Ai.t_2
import Ai.y_2
import Ef.C_2
import chat.sync.ChatUtils
import com.renbevan.apo.presentation.audiocall.CallActivity

internal class ActivityFlowCoroutine(
    private val call: C_2,
    private val audioCallFragment: CallActivity,
) {
    suspend operator fun invoke() {
        val events = c0_2(ChatUtils.observeVideoEvents(call, "v=weoiyha213781"), 0)
        t_2.j(y_2(events, 7, call), CallEventListener(audioCallFragment, null))
    }
}
