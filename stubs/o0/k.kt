package o0

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Stands in for a bundled toggle button's colour defaults under its obfuscated holder. */
object k {
    /** The colour defaults; called, they give a button's colours. */
    @JvmField
    val a = Defaults()

    class Defaults {
        /** The colours of a button: its [background], [content] and [border]; the last slots are defaults. */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(background: Color, content: Color, border: Color, composer: Composer, changed: Int, defaults: Int): Colors =
            Colors(background, content, border)
    }

    /** A button's colours. */
    class Colors(val background: Color, val content: Color, val border: Color)
}
