package f6

import Ef.C_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stands in for Stream Video's Compose incoming-call screen under its obfuscated holder: [b]
 * draws its slots on the call background, the [details] of the members who call (all but this
 * user) above the [controls].
 */
object i_2 {
    @Composable
    @JvmStatic
    fun b(
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isMuted: Boolean,
        details: (ColumnScope, List<*>, Dp, Composer, Int) -> Unit,
        controls: (Composer, Int) -> Unit,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
    ) {
        // isVideo, isMuted, onBackPressed and onCallAction go unused in this stub, so back presses
        // and call actions never reach the caller, unlike Stream Video's incoming-call content,
        // which routes both.
        val me = call.client?.user?.id
        val others = call.n.members.collectAsState().value.filter { it.user.id != me }
        Column(
            modifier = modifier.fillMaxSize().background(ff.k.a.current.t),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                details(this, others, 48.dp, currentComposer, 0)
            }
            controls(currentComposer, 0)
        }
    }
}
