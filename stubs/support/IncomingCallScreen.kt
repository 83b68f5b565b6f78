package support

import Ef.C_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import composecall.callComposable
import io.getstream.video.android.core.MemberState
import io.getstream.video.android.core.call.state.AcceptCall
import io.getstream.video.android.core.call.state.DeclineCall

/**
 * Stands in for Stream Video Compose's incoming-call content under its renamed name: the incoming
 * screen (f6.i_2) with the callers' names as its details and answer and refuse buttons as its
 * controls, where the caller gives no slot of its own.
 */
object IncomingCallScreen {
    /**
     * isShowingHeader is never read here, whereas in Stream Video Compose's incoming-call content
     * it decides whether the header shows.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isShowingHeader: Boolean,
        details: ((ColumnScope, List<*>, Dp, Composer, Int) -> Unit)?,
        controls: ((Composer, Int) -> Unit)?,
        onBackPressed: () -> Unit,
        onCallAction: (Any) -> Unit,
    ) {
        f6.i_2.b(
            modifier,
            call,
            isVideo,
            false,
            details ?: { _, members, padding, composer, changed ->
                callComposable(composer, changed) {
                    members.forEach { Text((it as MemberState).user.name ?: it.user.id, Modifier.padding(top = padding)) }
                }
            },
            controls ?: { composer, changed ->
                callComposable(composer, changed) {
                    Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                        FilledIconButton(onClick = { onCallAction(DeclineCall) }) { Icon(Icons.Filled.Close, null) }
                        FilledIconButton(onClick = { onCallAction(AcceptCall) }) { Icon(Icons.Filled.Call, null) }
                    }
                }
            },
            onBackPressed,
            { action -> if (action != null) onCallAction(action) },
        )
    }
}
