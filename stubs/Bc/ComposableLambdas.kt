package Bc

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.solvotor.PollSwitchItem
import composecall.callComposable

/**
 * Stands in for a bundled holder of composable bodies under its obfuscated name, for the kind the
 * poll switch row builds: kind 6 is the switch's thumb, a check mark while the item is on.
 */
class ComposableLambdas(private val kind: Int, private val payload: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            if (kind == 6 && (payload as PollSwitchItem).enabled) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp))
            }
        }
    }
}
