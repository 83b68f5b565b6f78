/*
 * Draws a tappable box that labels the current playback speed. It holds no state, so the caller
 * must pass the new speed after each tap to change the label.
 */
package app.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The audio recording's speed button, beside its countdown timer (the theme's speed button style
 * is the timer's style type).
 */
object TimerControls {

    /**
     * Shows the playback speed [weight] as "x1.5" in a box sized and coloured by [style], in the
     * style's text style; a tap calls [onClick], which steps the speed.
     */
    @Composable
    @JvmStatic
    fun TimerButton(weight: Float, style: dd.F_2, onClick: fh.a_2) {
        // Size is applied before background and clickable, so the fill and the tap area cover the
        // same box.
        Box(
            modifier = Modifier.size(style.a, style.b).background(style.c).clickable { onClick.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            // The Float is formatted as written: 1.5f reads "x1.5" and 2f reads "x2.0".
            Text(text = "x$weight", style = style.d)
        }
    }
}
