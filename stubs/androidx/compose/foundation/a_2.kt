package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Stands in for Compose foundation's background modifier (BackgroundKt) under the obfuscated
 * name the decompiled compose lambda calls; each member hands on to [background].
 */
object a_2 {
    /** [modifier] filled with [color] in [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** [modifier] filled with the packed colour [color] in [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * [modifier] that calls [onClick] on a tap (clickable); [defaults] marks the slots left at
     * their defaults (bit 1 enabled, bit 2 [onClickLabel], bit 4 the role).
     */
    @JvmStatic
    fun e(defaults: Int, modifier: Modifier, onClick: () -> Unit, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)
}
