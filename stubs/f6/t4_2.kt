package f6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import modifiers.componentPadding

/** Compose's size modifiers under their obfuscated holder: `c` the width, `b` the height. */
object t4_2 {
    @JvmStatic
    fun c(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun b(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** [c] for Java callers, which hold a width as its plain dp value. */
    @JvmStatic
    fun c(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** [b] for callers that hold a height as its plain dp value, as the avatar card does. */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** [b] in its padding form: [modifier] padded by a theme's [padding] (Stream's ComponentPadding). */
    @JvmStatic
    fun b(modifier: Modifier, padding: PaddingValues): Modifier = modifier.componentPadding(padding)
}
