package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape under its obfuscated holder. */
object S_2 {
    @JvmField
    val a: Shape = RectangleShape
}
