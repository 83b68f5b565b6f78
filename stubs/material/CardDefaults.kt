package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composecall.callComposable
import layout.Insets

/**
 * Stands in for Material's text button defaults in their compiled form (explicit Composer,
 * packed colours) under the renamed name that the poll's confirm rows call.
 */
object CardDefaults {
    /** The padding inside a text button (Material's TextButtonContentPadding). */
    @JvmField
    val contentPadding: Insets = Insets(12f, 8f, 12f, 8f)

    /**
     * Text button colours: the packed [containerColor] behind the content (0 is transparent), the
     * [contentColor] of an enabled button and the [disabledContentColor] of a disabled one.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(containerColor: Long, contentColor: Long, disabledContentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        callComposable(composer, 0) {
            // The defaults mask is ignored, so every colour is used as passed; compiled Material
            // puts theme defaults in the slots whose mask bits are set.
            ButtonDefaults.textButtonColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                disabledContentColor = Color(disabledContentColor.toULong()),
            )
        }
}
