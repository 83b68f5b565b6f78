package o0

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import composecall.callComposable

/** Stands in for Material's Icon under its obfuscated holder. */
object S_2 {
    /** Draws [icon] tinted with [tint], described by [contentDescription]; bit 4 of [defaults] leaves [modifier] at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, 0) {
        // Bit 8 (default tint) is ignored; Material's Icon then tints in content colour.
        Icon(icon, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, Color(tint.toULong()))
    }
}
