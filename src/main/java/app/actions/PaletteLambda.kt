/*
 * Draws one outlined option button as a composable lambda. Compose calls invoke with its composer
 * and changed mask, and callComposable draws the button under them.
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * The first entry of a call screen's options row: a button showing the icon [iconRes] and the
 * text [textRes] that runs [action] when tapped, and only while [enabled]. The row shows it only
 * when all three are given.
 */
class PaletteLambda(
    val action: (() -> Unit)?,
    val enabled: Boolean,
    val iconRes: Int?,
    val textRes: Int?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // A null action makes a tap do nothing, and while enabled is false the button takes no
        // taps at all.
        OutlinedButton(onClick = { action?.invoke() }, enabled = enabled) {
            Row {
                // A null icon or text is skipped, but the 8 dp spacer is always drawn, so a
                // text-only button starts with a gap.
                iconRes?.let { Icon(painter = painterResource(it), contentDescription = null) }
                Spacer(modifier = Modifier.width(8.dp))
                textRes?.let { Text(text = stringResource(it)) }
            }
        }
    }
}
