/*
 * Composes a centred close button for a finished outgoing call; a tap calls finish on [activity].
 */
package outgoing

import Ng.N_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The control of the screen that an outgoing call shows once it has ended or failed (kind 3): a
 * button that closes [activity].
 */
class OutgoingCallLambda(
    val isInPip: Boolean,
    val activity: N_2,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Passes the composer and the mask to callComposable, with Close as the body to compose.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) { Close() }

    @Composable
    private fun Close() {
        // Full width with 24 dp padding on each side, so the button sits centred away from the
        // edges.
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            // The label comes from resources, so it follows the device language.
            Button(onClick = { activity.finish() }) { Text(stringResource(R.string.call_close)) }
        }
    }
}
