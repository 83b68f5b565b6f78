package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import composecall.callComposable

/*
 * Material icons and their painter in compiled form (explicit Composer) under the renamed names
 * that the call's retry screen uses; each hands on to the served icons.
 */

/** The icons the call screens draw. */
object IconSet {
    /** Material's Refresh arrow: try again. */
    @JvmField
    val RETRY: ImageVector = Icons.Filled.Refresh
}

/** rememberVectorPainter, called with an explicit composer. */
object IconPainters {
    @JvmStatic
    fun painter(icon: ImageVector, composer: Composer, changed: Int): Painter =
        callComposable(composer, changed) { rememberVectorPainter(icon) }
}
