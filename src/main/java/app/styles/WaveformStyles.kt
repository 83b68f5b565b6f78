package app.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The look of the seek thumb over a voice message's waveform: a bar [thumbWidth] wide in
 * [thumbColor].
 */
data class WaveformSliderStyle(
    val thumbColor: Color,
    val thumbWidth: Dp,
)

/**
 * The look of a waveform the user can seek in: its bars in [barColors] and its seek thumb in
 * [sliderStyle].
 */
data class InteractiveWaveformStyle(
    val barColors: BarColors,
    val sliderStyle: WaveformSliderStyle,
)
