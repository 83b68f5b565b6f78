/*
 * The Compose filter that [n_2] makes keeps no colour or blend mode, unlike Compose's own
 * BlendModeColorFilter, which records both.
 */
package Q0

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

/*
 * Compose graphics' blend-mode colour filter helpers under their obfuscated names: [o_2] makes the
 * platform filter on API 29 and later, [n_2] wraps a platform filter as Compose's.
 */

/** The platform BlendModeColorFilter maker (API 29 and later) under its holder [a]. */
object o_2 {
    @JvmField
    val a = Factory

    object Factory {
        /** A filter that blends the packed colour [color] by Compose blend mode [mode]. */
        fun a(color: Long, mode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(S_2.J(color), android.graphics.BlendMode.values()[mode])
    }
}

/** The platform [filter] (blending the packed [color] by Compose blend mode [mode]) as Compose's ColorFilter. */
@Suppress("UNUSED_PARAMETER")
fun n_2(color: Long, mode: Int, filter: android.graphics.ColorFilter): ColorFilter = filter.asComposeColorFilter()

/** Compose's blend modes by value, as the platform's Porter-Duff modes (source-over where none matches). */
internal val PORTER_DUFF_MODES = arrayOf(
    PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
    PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
    PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
    PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
    PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
)
