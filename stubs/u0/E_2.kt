package u0

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import composecall.callComposable

/** Stands in for Material 3's text field indicator animation under its obfuscated holder. */
object E_2 {
    /**
     * The text field's indicator stroke as a state: [focusedThickness] wide while [focused],
     * [unfocusedThickness] otherwise, in the indicator colour of [colors] for the enabled, error
     * and focus state; width and colour animate on change (animateBorderStrokeAsState).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        enabled: Boolean,
        isError: Boolean,
        focused: Boolean,
        colors: TextFieldColors,
        focusedThickness: Dp,
        unfocusedThickness: Dp,
        composer: Composer,
        changed: Int,
    ): State<BorderStroke> = callComposable(composer, 0) {
        val target = when {
            !enabled -> colors.disabledIndicatorColor
            isError -> colors.errorIndicatorColor
            focused -> colors.focusedIndicatorColor
            else -> colors.unfocusedIndicatorColor
        }
        // Colour and width always animate here with the default spring; Material 3 animates them
        // with a short tween, and only while the field is enabled.
        val color = animateColorAsState(target).value
        val width = animateDpAsState(if (focused && enabled) focusedThickness else unfocusedThickness).value
        rememberUpdatedState(BorderStroke(width, color))
    }
}
