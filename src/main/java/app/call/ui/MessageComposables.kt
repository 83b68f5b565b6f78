/*
 * Provides a call button that reports `true`, an empty box painted by a draw lambda, and a
 * three-dot loading row. The dots pulse one after another.
 */
package app.call.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults

/**
 * `Spacer` has no content of its own, so the modifier sets the size and `onDraw` paints within
 * those bounds.
 */
@Composable
fun DrawingBox(modifier: Modifier, onDraw: DrawScope.() -> Unit) =
    Spacer(modifier = modifier.drawBehind(onDraw))


@Composable
fun CallActionRow(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCallAction: (Boolean) -> Unit,

    callIcon: ImageVector? = null,
    contentColor: Color? = null,
    shape: Shape? = null
) {
    // Styled like `CallActionBar`, except that a click reports `true`. It too ignores clicks while
    // disabled.
    ActionButton(
        modifier = modifier,
        icon = callIcon ?: defaultCallIcon,
        containerColor = Color(ThemeDefaults.colors.current.alertWarning.toULong()),
        contentColor = contentColor ?: Color(ThemeDefaults.colors.current.iconDefault.toULong()),
        shape = shape,
        onClick = { if (enabled) onCallAction(true) }
    )
}
@Composable
fun PlaceholderColumn(modifier: Modifier = Modifier) {
    // Dots are 10 dp each with 3 dp gaps, centred vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Delays of 0, 200 and 400 ms stagger the pulses, so the dots light up in sequence from
        // left to right.
        PlaceholderBox(0)
        PlaceholderBox(200)
        PlaceholderBox(400)
    }
}
