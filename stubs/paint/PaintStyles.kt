package paint

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/*
 * Stands in for Compose UI's colours, shapes and solid brush under the renamed names MicOffIcons
 * reads. Colours are packed Color values, as compiled code passes them.
 */

/** The colours MicOffIcons paints with: the message panel's background and the icon's fill. */
object Palette {
    /** White behind the message panel. */
    @JvmField
    val PANEL_BACKGROUND: Long = Color.White.value.toLong()

    /** Black, the fill of filled Material icons. */
    @JvmField
    val ICON_FILL: Long = Color.Black.value.toLong()
}

/** The shapes MicOffIcons draws backgrounds in: [DEFAULT] is the plain rectangle. */
object ShapeStyles {
    @JvmField
    val DEFAULT: Shape = RectangleShape
}

/** A brush of the one packed [color]. */
fun SolidFill(color: Long): Brush = SolidColor(Color(color.toULong()))
