package f6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stands in for Compose's auto-mirroring of icons under its obfuscated holder: [g] flips
 * [modifier]'s content horizontally in a right-to-left layout and leaves it as it is otherwise.
 */
object o4 {
    @JvmStatic
    fun g(modifier: Modifier, layoutDirection: LayoutDirection): Modifier =
        if (layoutDirection == LayoutDirection.Rtl) modifier.scale(-1f, 1f) else modifier
}
