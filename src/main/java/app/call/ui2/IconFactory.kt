package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.styles.WaveformSliderStyle
import app.ui.theme.ChatTextStyle

/** The chat theme's default part styles that the Java text field style builds on. */
object IconFactory {
    /**
     * The seek thumb over a recorded voice message's waveform, in the chat [colors]' accent and
     * 4 dp wide. It is in the compiled form of a composable (the [composer], [changed] and
     * [defaults] masks), which the text field style calls it in; it reads nothing from the
     * composition.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createTrailingIcon(
        colors: ChatTextStyle,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): WaveformSliderStyle =
        WaveformSliderStyle(thumbColor = colors.accentColor, thumbWidth = 4.dp)
}
