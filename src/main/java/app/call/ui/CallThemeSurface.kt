/*
 * Draws the call theme's background colour over all available space.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The call screens' themed backdrop alone: a box that fills its space in the call theme's
 * background colour, drawn where a call screen has no content yet.
 */
@Composable
fun CallTheme() {
    // The colour is read through the qualified app.theme.CallTheme because this function's own
    // name would otherwise be found first.
    Box(modifier = Modifier.fillMaxSize().background(app.theme.CallTheme.colors.appBackground))
}
