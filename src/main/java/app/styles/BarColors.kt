package app.styles

import androidx.compose.ui.graphics.Color

/**
 * The colours of a voice message's waveform bars: [activeColor] for the bars already played,
 * [inactiveColor] for the rest.
 */
data class BarColors(
    val activeColor: Color,
    val inactiveColor: Color,
)
