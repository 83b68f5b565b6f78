package outgoing

import Ef.C_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composecall.callComposable
import io.getstream.video.android.core.call.state.CancelCall

/**
 * Stands in for Stream Video Compose's outgoing-call content under its renamed name: the outgoing
 * screen (O5.b_2) with no details and a cancel button as its controls, where the caller gives no
 * slot of its own.
 */
object OutgoingCallScreen {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isShowingHeader: Boolean,
        details: ((Composer, Int) -> Unit)?,
        controls: ((Composer, Int) -> Unit)?,
        onBackPressed: () -> Unit,
        onCallAction: (Any) -> Unit,
    ) {
        // Default details here draw nothing and default controls are a lone cancel button, unlike
        // Stream Video's callee details and microphone and camera toggles; isShowingHeader is
        // never read.
        O5.b_2.d(
            modifier,
            call,
            isVideo,
            false,
            details ?: { _, _ -> },
            controls ?: { composer, changed ->
                callComposable(composer, changed) {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        FilledIconButton(onClick = { onCallAction(CancelCall) }) { Icon(Icons.Filled.Close, null) }
                    }
                }
            },
            onBackPressed,
            { action -> if (action != null) onCallAction(action) },
        )
    }
}
