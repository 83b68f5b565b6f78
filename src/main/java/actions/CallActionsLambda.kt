/*
 * Draws the incoming-call answer controls as a restartable composable lambda. Compose calls invoke
 * with its composer and changed mask. The lambda lays out decline and accept buttons evenly across
 * a padded full-width row. Each tap hands the matching Stream call-state object to the single
 * callback.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.ui2.CallActionButton
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.video.android.core.call.state.AcceptCall
import io.getstream.video.android.core.call.state.DeclineCall

/**
 * The controls of the incoming-call screen (kind 1): decline and accept, each handed to
 * [onCallAction].
 */
class CallActionsLambda(
    val kind: Int,
    val onCallAction: (Any?) -> Unit,
    val isInPip: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * callComposable runs Answer under the composer and changed mask that Compose passes in.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) { Answer() }

    @Composable
    private fun Answer() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Decline comes first, so it sits on the left in a left-to-right layout.
            CallActionButton(R.string.call_decline, Color(0xFFDC433B)) { onCallAction(DeclineCall) }
            CallActionButton(R.string.call_accept, Color(0xFF20E070)) { onCallAction(AcceptCall) }
        }
    }
}
