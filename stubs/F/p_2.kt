package F

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Stands in for a bundled ripple's colour defaults under its obfuscated holder. */
object p_2 {
    /** The ripple colours: pressed, focused and hovered ([hovered] translucent); the first slot is a default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(base: Any?, pressed: Color, focused: Color, hovered: Color, composer: Composer, defaults: Int): Ripple =
        Ripple(pressed, focused, hovered)

    /** A ripple's colours. */
    class Ripple(val pressed: Color, val focused: Color, val hovered: Color)
}
