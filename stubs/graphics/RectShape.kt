package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape under the renamed name that the call's retry screen draws with. */
object RectShape {
    @JvmField
    val INSTANCE: Shape = RectangleShape
}
