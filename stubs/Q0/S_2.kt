package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape under its obfuscated holder. */
object S_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** Whether the compositing strategy [strategy] is the automatic one (0). */
    @JvmStatic
    fun r(strategy: Int): Boolean = strategy == 0
}
