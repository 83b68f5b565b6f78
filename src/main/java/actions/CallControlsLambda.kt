/*
 * Draws the single round hang-up button of a call screen as a composable lambda that Compose
 * invokes with its composer and changed mask. kind picks both the button's description and its
 * action. With 6 the activity gets LeaveCall for the call; with any other value the target
 * function gets CancelCall. target is untyped, so its type must match kind.
 */
package actions

import Ef.C_2
import Ng.N_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.video.android.core.call.state.CancelCall
import io.getstream.video.android.core.call.state.LeaveCall

/**
 * The hang-up control of a call screen. Kind 6 is the joined call's: [target] is the activity,
 * which leaves [call]. Kind 7 is the outgoing call's: [target] is the screen's call-action
 * handler, which cancels the ringing call.
 */
class CallControlsLambda(
    val kind: Int,
    val call: C_2,
    val target: Any,
    val isInPip: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) { HangUp() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun HangUp() {
        // Any kind other than 6 reads as cancel, not only 7; for example, kind 7 picks call_cancel
        // for the description.
        val description = stringResource(if (kind == 6) R.string.call_leave else R.string.call_cancel)
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            // The casts inside onClick run only when the button is tapped, so a target of the
            // wrong type for its kind throws ClassCastException at that moment.
            FilledIconButton(
                onClick = {
                    if (kind == 6) (target as N_2).onCallAction(call, LeaveCall)
                    else (target as (Any?) -> Unit)(CancelCall)
                },
                modifier = Modifier.size(64.dp),
                colors = IconButtonDefaults.filledIconButtonColors(containerColor = Color(0xFFDC433B)),
            ) {
                // The icon is the same for both actions, so only the description tells the leave
                // and cancel buttons apart for accessibility.
                Icon(Icons.Filled.Call, contentDescription = description, tint = Color.White)
            }
        }
    }
}
