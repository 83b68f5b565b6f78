package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose graphics' colour and blend-mode helpers under the holder name the text paint calls. */
object GraphicsUtils {
    /** Whether two Compose blend mode values are the same mode. */
    @JvmStatic
    fun isSameBlendMode(first: Int, second: Int): Boolean = first == second

    /** The platform ARGB int of the packed Compose colour [color]. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The platform ARGB int of [color]. */
    fun toArgb(color: Color): Int = color.toArgb()
}
