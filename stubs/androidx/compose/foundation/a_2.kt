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
}
