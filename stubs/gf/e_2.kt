package gf

import Ef.C_2
import Ng.N_2
import io.getstream.video.android.core.call.state.LeaveCall

/**
 * Stands in for a bundled action of Stream Video's call activity under its obfuscated name: it
 * leaves [call] and closes [activity], whichever place ([kind]) built it.
 */
class e_2(val activity: N_2, val call: C_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onCallAction(call, LeaveCall)
        activity.finish()
    }
}
