package app.components

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [modifier] filled with the theme's background [color], so themed screens paint behind their
 * content.
 */
fun themedBackground(modifier: Modifier, color: Color): Modifier = modifier.background(color)
