package app.call.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Stands in for Compose foundation's border modifier (BorderKt) under the obfuscated name the poll switch row calls. */
object E4_2 {
    /** [modifier] with a border [width] dp wide in the packed colour [color], following [shape]. */
    @JvmStatic
    fun c(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** [modifier] with a border [width] wide in [color], following [shape]. */
    @JvmStatic
    fun c(modifier: Modifier, width: androidx.compose.ui.unit.Dp, color: Color, shape: Shape): Modifier =
        modifier.border(width, color, shape)
}
