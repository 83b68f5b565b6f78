/*
 * Draws a two-state round icon button whose background, tint and painter all follow one flag. Each
 * colour falls back to the theme when the caller passes null.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ThemeDefaults

/**
 * A round call-control button that shows [icons]' first painter while [isEnabled] and its second
 * otherwise, on [defaultBackgroundOn] or [defaultBackgroundOff], tinted [defaultTintOn] or
 * [defaultTintOff]; a null colour keeps the theme's. The call action bars of app.call.ui2 use it
 * with painters from resources, where [ToggleButton]'s other form takes vectors.
 */
@Composable
fun ToggleButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    icons: Pair<Painter, Painter>,
    defaultBackgroundOn: Color?,
    defaultBackgroundOff: Color?,
    defaultTintOn: Color?,
    defaultTintOff: Color?,
    onClick: () -> Unit,
) {
    // The theme keeps its colours packed in signed integers; toULong reinterprets the same bits as
    // the packed value that Color's constructor takes.
    val colors = ThemeDefaults.colors.current
    val background = if (isEnabled) {
        defaultBackgroundOn ?: Color(colors.buttonPrimaryDefault.toULong())
    } else {
        defaultBackgroundOff ?: Color(colors.buttonPrimaryDisabled.toULong())
    }
    // The tint follows the same rule as the background: a non-null caller colour wins in either
    // state, whatever the theme says.
    val tint = if (isEnabled) {
        defaultTintOn ?: Color(colors.iconDefault.toULong())
    } else {
        defaultTintOff ?: Color(colors.iconDisabled.toULong())
    }
    IconButton(onClick = onClick, modifier = modifier.background(background, CircleShape)) {
        // With a null contentDescription, accessibility services get no label for this button,
        // whichever painter is showing.
        Icon(painter = if (isEnabled) icons.first else icons.second, contentDescription = null, tint = tint)
    }
}
