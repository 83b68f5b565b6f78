// Stands in for Compose foundation's Row measure policy and PaddingValues under the renamed names the compiled message header uses.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import composecall.LayoutPolicies

/** A Row's measure policy. */
typealias RowMeasurePolicy = MeasurePolicy

/** The Row's measure policy in its compiled form. */
object RowLayout {
    /** The policy of a Row with [arrangement] and [alignment], remembered on [composer]. */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}

/** PaddingValues of [start], [top], [end] and [bottom] in dp. */
class Padding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
