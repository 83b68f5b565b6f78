package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Compose's RectangleShape under its obfuscated holder. */
object S_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** Whether the compositing strategy [strategy] is the automatic one (0). */
    @JvmStatic
    fun r(strategy: Int): Boolean = strategy == 0

    /** The platform ARGB int of the packed colour [color]. */
    @JvmStatic
    fun J(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** Compose blend mode [mode] as the platform's Porter-Duff mode (modulate as multiply, plus as add). */
    @JvmStatic
    fun M(mode: Int): android.graphics.PorterDuff.Mode = PORTER_DUFF_MODES.getOrElse(mode) { android.graphics.PorterDuff.Mode.SRC_OVER }
}
