package O5

import Ef.C_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stands in for Stream Video's Compose outgoing-call screen under its obfuscated holder: [d]
 * draws, on the call background, the members being called (all but this user), the call's
 * [details] below them and its [controls] at the bottom.
 */
object b_2 {
    @Composable
    @JvmStatic
    fun d(
        modifier: Modifier,
        call: C_2,
        isVideo: Boolean,
        isMuted: Boolean,
        details: (Composer, Int) -> Unit,
        controls: (Composer, Int) -> Unit,
        onBackPressed: () -> Unit,
        onCallAction: (Any?) -> Unit,
    ) {
        // [isVideo], [isMuted], [onBackPressed] and [onCallAction] go unused in this stub, which
        // draws no header or back button, unlike Stream Video's screen.
        val me = call.client?.user?.id
        val others = call.n.members.collectAsState().value.filter { it.user.id != me }
        Column(
            modifier = modifier.fillMaxSize().background(ff.k.a.current.t),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                others.forEach { Text(it.user.name ?: it.user.id, style = ff.k.c.current.h) }
                details(currentComposer, 0)
            }
            controls(currentComposer, 0)
        }
    }
}
