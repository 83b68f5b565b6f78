/*
 * Wraps Material 3's ButtonDefaults for callers that pass packed colour longs and a Composer; the
 * changed argument is ignored.
 */
package buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import composecall.callComposable
import layout.Insets

/**
 * Stands in for Material 3's ButtonDefaults under the name the decompiled Java callers use, with
 * colours as packed longs and an explicit Composer.
 */
object ButtonDefaults {
    /** Material 3's button content padding. */
    @JvmField
    val defaultPadding: Insets = androidx.compose.material3.ButtonDefaults.ContentPadding.let {
        Insets(
            it.calculateLeftPadding(LayoutDirection.Ltr).value,
            it.calculateTopPadding().value,
            it.calculateRightPadding(LayoutDirection.Ltr).value,
            it.calculateBottomPadding().value,
        )
    }

    /**
     * Button colours with [container], [content] and [disabledContainer]; each bit of [defaults]
     * (1 container, 2 content, 4 disabled container, 8 disabled content) takes Material 3's default
     * colour for that slot instead.
     */
    @JvmStatic
    fun colors(container: Long, content: Long, disabledContainer: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        callComposable(composer, 0) {
            val material = androidx.compose.material3.ButtonDefaults.buttonColors()
            material.copy(
                containerColor = if (defaults and 1 != 0) material.containerColor else Color(container.toULong()),
                contentColor = if (defaults and 2 != 0) material.contentColor else Color(content.toULong()),
                disabledContainerColor = if (defaults and 4 != 0) material.disabledContainerColor else Color(disabledContainer.toULong()),
                disabledContentColor = material.disabledContentColor,
            )
        }
}
