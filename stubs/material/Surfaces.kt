package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composecall.callComposable

/*
 * Material3's Surface in its compiled form (explicit Composer, default masks, packed colours)
 * under the renamed name that the call UI's placeholder calls; it hands on to the real one.
 */
object Surfaces {
    /**
     * A surface of [shape] and [color] holding [content]; a zero [contentColor] takes the one
     * that suits [color].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun surface(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            val background = Color(color.toULong())
            // The defaults mask is ignored, and a packed 0 (transparent) stands for the default
            // content colour, so an explicit transparent content colour becomes
            // contentColorFor(color); compiled Material reads the mask bit instead.
            Surface(
                modifier = modifier,
                shape = shape,
                color = background,
                contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = border,
            ) {
                (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
