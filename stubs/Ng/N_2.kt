package Ng

import Ef.C_2
import activity.MessageTask
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import gf.m_2
import io.getstream.android.video.generated.models.CallAcceptedEvent
import io.getstream.video.android.core.RingingState

/**
 * Stands in for Stream Video's call activity under its obfuscated name: it shows a call through
 * its Compose delegate ([uiDelegate], see [m_2.Content]) and does what the screens' buttons ask
 * ([onCallAction]). A call of this user that another member answers is joined. The subclass says
 * which call it shows ([showCall]), and sets [permissionResult] or [failure] when the call can't
 * go on.
 */
abstract class N_2 : MessageTask() {

    /** Draws the call's stages. */
    abstract val uiDelegate: m_2

    /** The permissions that the call needs, granted and refused; null until asked. */
    val permissionResult = mutableStateOf<Pair<List<String>, List<String>>?>(null)

    /** Why the call failed; null while it has not. */
    val failure = mutableStateOf<String?>(null)

    /** Shows [call] from now on; once another member answers it, this user joins it. */
    fun showCall(call: C_2) {
        synchronized(call.e) {
            call.e += Ef.y0_2({ event ->
                if ((event as CallAcceptedEvent).userId != call.client?.user?.id &&
                    call.n.ringing.value == RingingState.Active && !call.n.joined.value
                ) {
                    runOnUiThread { call.join() }
                }
            }, Ef.B_2(arrayOf(CallAcceptedEvent::class.java), 2))
        }
        setContent { uiDelegate.Content(this, call) }
    }

    /** Does what a button of the call screens asks: answer, refuse, cancel or leave [call]. */
    open fun onCallAction(call: C_2, action: Any?) {
        handlers.CallActionHandler(call, 3).invoke(action)
    }
}
