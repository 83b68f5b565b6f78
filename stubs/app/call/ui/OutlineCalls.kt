package app.call.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Stands in for Compose foundation's border modifier under the holder name the widgets call. */
object ChatUiUtils {
    /** [modifier] with a [width] dp border of [color] following [shape]. */
    fun outline(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)
}
