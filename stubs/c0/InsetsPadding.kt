/*
 * M_2 and X_2 delegate wholly to Compose PaddingValues; d and c are plain dp readers.
 */
package c0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * Compose foundation's window insets and padding values under the obfuscated names the
 * decompiled compose lambda uses.
 */

/** Compose's WindowInsets. */
typealias l0_2 = WindowInsets

/** [insets] as padding values in [density] (asPaddingValues): [d] is the top and [c] the bottom, in dp. */
class M_2(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    fun d(): Float = calculateTopPadding().value

    fun c(): Float = calculateBottomPadding().value
}

/** Padding values of [start], [top], [end] and [bottom] dp. */
class X_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
