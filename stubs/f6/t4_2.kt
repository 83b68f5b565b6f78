package f6

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compose's size modifiers under their obfuscated holder: `c` the width, `b` the height. */
object t4_2 {
    @JvmStatic
    fun c(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun b(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
}
