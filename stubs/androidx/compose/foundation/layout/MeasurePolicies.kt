package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composecall.LayoutPolicies

/*
 * Stands in for Compose foundation's Column and Row measure policies (internal to Compose) in the
 * compiled form that decompiled code calls, with an explicit Composer.
 */

/** The measure policy of a Column with these arrangement and alignment, remembered on [composer]. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    LayoutPolicies.column(verticalArrangement, horizontalAlignment, composer, changed)

/** The measure policy of a Row with these arrangement and alignment, remembered on [composer]. */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    LayoutPolicies.row(horizontalArrangement, verticalAlignment, composer, changed)
