package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composecall.callComposable

/**
 * Stands in for Material's TextButton in its compiled form (explicit Composer, default mask)
 * under the renamed name that the poll's confirm rows call.
 */
object RowKt {
    /**
     * A text button running [onClick] while [enabled], in [colors], showing the composable
     * [content]; a null [modifier], [shape], [elevation] or [border] is the button's default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ClickableRow(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // The defaults mask is ignored, so enabled and colors are used as passed even where
            // the mask marks them defaulted; compiled Material would use true and
            // textButtonColors() there.
            TextButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors,
                elevation = elevation,
                border = border,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
