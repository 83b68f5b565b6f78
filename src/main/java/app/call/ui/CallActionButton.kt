/*
 * A filled round icon button for the call actions, with a default call icon taken from getCallIcon
 * for callers that give none.
 */
package app.call.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** The call icon of the call action buttons when the caller gives none. */
val defaultCallIcon: ImageVector get() = getCallIcon()

/**
 * A round icon button of the call actions: [icon] in [contentColor] on [containerColor], in
 * [shape] (a circle when null).
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    containerColor: Color,
    contentColor: Color,
    shape: Shape?,
    onClick: () -> Unit,
) {
    // A null shape falls back to a circle. The colours replace only the container and content
    // colours of the filled defaults, so every other colour stays as the theme sets it.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape ?: CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // No content description is given, so the button is not named for accessibility unless the
        // modifier adds one.
        Icon(icon, contentDescription = null)
    }
}
