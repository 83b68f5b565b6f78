// Stands in for Stream Chat Compose's thread composer "also send to channel" row under a renamed holder.
package sendoptions

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import channelsend.AlsoSendToChannelState
import composecall.callComposable

/** The thread composer's "also send to channel" row, called in its compiled form. */
object AlsoSendToChannel {
    /** A checkbox showing [state] and its label; ticking it hands the new value to [onChanged]. */
    @JvmStatic
    fun content(state: AlsoSendToChannelState, onChanged: (Any?) -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.checked, onCheckedChange = { onChanged(it) })
                Text("Also send to channel")
            }
        }
    }
}
