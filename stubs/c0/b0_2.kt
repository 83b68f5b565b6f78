package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composecall.LayoutPolicies

/** Stands in for Compose foundation's row measure policy (RowKt) under the obfuscated name the poll switch row calls. */
object b0_2 {
    /** The measure policy of a Row with these arrangement and alignment, remembered on [composer]. */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}
