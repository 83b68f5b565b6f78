package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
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

    /** The platform bitmap beneath the Compose image [bitmap] (asAndroidBitmap). */
    @JvmStatic
    fun l(bitmap: androidx.compose.ui.graphics.ImageBitmap): android.graphics.Bitmap = bitmap.asAndroidBitmap()

    /** Compose tile mode [mode] (0 clamp, 1 repeated, 2 mirror, 3 decal) as the platform's. */
    @JvmStatic
    fun I(mode: Int): android.graphics.Shader.TileMode = when (mode) {
        1 -> android.graphics.Shader.TileMode.REPEAT
        2 -> android.graphics.Shader.TileMode.MIRROR
        // Chosen at any API level, unlike Compose, which gives CLAMP below API 31, where the
        // platform has no DECAL.
        3 -> android.graphics.Shader.TileMode.DECAL
        else -> android.graphics.Shader.TileMode.CLAMP
    }

    /** A new Compose paint over a new framework paint (Compose's Paint()). */
    @JvmStatic
    fun g(): h_2 = h_2()
}
