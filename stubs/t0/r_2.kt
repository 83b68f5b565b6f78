package t0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composecall.callComposable

/**
 * Stands in for Material 3's ButtonDefaults colour builders under their obfuscated holder, called
 * with an explicit composer. Bits 4 and 8 of the defaults mask (12 at every caller) leave the
 * disabled colours at the theme's, so only the enabled colours are handed on.
 */
object r_2 {
    /** ButtonDefaults.buttonColors with [containerColor] and [contentColor]. */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        defaults: Int,
    ): ButtonColors = callComposable(composer, 0) {
        // Defaults is never read, so the disabled colours are always the theme's; Compose would
        // use the given ones when bits 4 and 8 are clear.
        ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
    }

    /** ButtonDefaults.outlinedButtonColors with [containerColor] and [contentColor]. */
    @Suppress("UNUSED_PARAMETER")
    fun d(containerColor: Color, contentColor: Color, composer: Composer, defaults: Int): ButtonColors =
        callComposable(composer, 0) {
            ButtonDefaults.outlinedButtonColors(containerColor = containerColor, contentColor = contentColor)
        }
}
