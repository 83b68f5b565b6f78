package app.call.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Stands in for Compose foundation's BorderStroke builder under its obfuscated name. */
object F4_2 {
    /** A border [width] wide in [color]. */
    fun a(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
}
