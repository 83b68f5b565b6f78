package j1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.KProperty0

/**
 * Stands in for a bundled draw block under its obfuscated name: it fills the area inside
 * [insets] with the colour [color] holds, read when drawing so that a change shows on the next
 * frame. [kind] tells the decompiled blocks apart and changes nothing here.
 */
class DrawBlock(
    private val color: KProperty0<*>,
    private val kind: Int,
    private val insets: PaddingValues,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val fill = color.get() as? Color ?: return
        with(scope) {
            val left = insets.calculateLeftPadding(layoutDirection).toPx()
            val top = insets.calculateTopPadding().toPx()
            val right = insets.calculateRightPadding(layoutDirection).toPx()
            val bottom = insets.calculateBottomPadding().toPx()
            drawRect(fill, Offset(left, top), Size(size.width - left - right, size.height - top - bottom))
        }
    }
}
