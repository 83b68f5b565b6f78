package Ic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import composecall.callComposable

/**
 * Stands in for a bundled holder of card bodies under its obfuscated name, for the kind the
 * hold-to-record popup builds: kind 5 is the body of the hint card, drawn from the hold-to-record
 * style ([fd.d_2]) alone: the hint text at the start of a row of the style's content height and
 * padding. Other kinds are no card of this app and draw nothing.
 */
class e_2(private val kind: Int, private val payload: Any?) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            if (kind == 5) {
                val style = payload as fd.d_2
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(style.e.dp)
                        .padding(style.f),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = stringResource(R.string.stream_compose_message_composer_hold_to_record),
                        style = style.g,
                    )
                }
            }
        }
    }
}
