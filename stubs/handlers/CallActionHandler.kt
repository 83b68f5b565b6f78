package handlers

import Ef.C_2
import io.getstream.video.android.core.call.state.AcceptCall
import io.getstream.video.android.core.call.state.CancelCall
import io.getstream.video.android.core.call.state.DeclineCall
import io.getstream.video.android.core.call.state.LeaveCall

/**
 * Stands in for Stream Video Compose's default call action handler under its renamed name: does
 * what a button of the call screens asks of [call] (answer, refuse, cancel or leave it). [kind] is
 * the merged lambda's case, 3 for this handler.
 */
class CallActionHandler(private val call: C_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        when (action) {
            is AcceptCall -> {
                call.accept()
                call.join()
            }
            is DeclineCall, is CancelCall -> call.reject()
            is LeaveCall -> if (call.n.joined.value) call.leave() else call.reject()
        }
    }
}
