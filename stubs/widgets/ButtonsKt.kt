package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.call.ui.ChatUiUtils
import composecall.callComposable

/**
 * Stands in for Compose foundation's border and a call screen's round button under the renamed
 * holder that the call screen's actions call, in their compiled form (explicit Composer).
 */
object ButtonsKt {
    /** [modifier] with a [width] dp border of [color] following [shape] ([ChatUiUtils.outline]). */
    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier =
        ChatUiUtils.outline(modifier, width, color, shape)

    /**
     * A round outlined button of [modifier]'s size that runs [onClick], showing [icon] where one
     * is given. Nothing in the tree shows more of it; [style], [label] and [flag] pick nothing here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        changed: Int,
        defaults: Int,
        modifier: Modifier,
        icon: ImageVector?,
        style: Any?,
        onClick: () -> Unit,
        label: String?,
        composer: Composer,
        flag: Boolean,
    ) {
        callComposable(composer, changed) {
            OutlinedIconButton(onClick = onClick, modifier = modifier) {
                if (icon != null) Icon(icon, contentDescription = label) else Box(Modifier)
            }
        }
    }
}
