/*
 * A round icon control for the call screen, whose modifier chain sets its size, its clip and its
 * fill.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A round call control: [icon] in [iconColor] on a [backgroundColor] circle, calling [onClick] when
 * tapped. [contentDescription] names the control for accessibility (none when null).
 */
@Composable
fun CallControlButton(
    modifier: Modifier,
    icon: ImageVector,
    backgroundColor: Color,
    iconColor: Color,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // Order matters: size sets 48 dp, and clip makes the background after it circular. The
    // caller's modifier comes before these, so its padding or offset applies outside the 48 dp
    // circle.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(48.dp).clip(CircleShape).background(backgroundColor),
    ) {
        Icon(imageVector = icon, contentDescription = contentDescription, tint = iconColor)
    }
}
