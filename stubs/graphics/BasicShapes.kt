package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose UI's basic shapes under the renamed name that compiled callers read. */
object BasicShapes {
    /** The plain rectangle, a background's default shape. */
    @JvmField
    val DEFAULT: Shape = RectangleShape
}
