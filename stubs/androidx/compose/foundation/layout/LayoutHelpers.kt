package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/*
 * Stand in for Compose foundation's layout pieces in their compiled form under the renamed names
 * that the poll's message row and discard dialog call; each hands on to the real one.
 */

/** The measure policy of a Box. */
object BoxMeasurePolicies {
    /** A Box's policy placing children at [alignment], passing on min constraints if [propagateMinConstraints]. */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        c0.r_2.e(alignment, propagateMinConstraints)
}

/** The measure policy of a Column. */
object ColumnMeasurePolicies {
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** The measure policy of a Row. */
object RowMeasurePolicies {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** BoxScope's align, called with the modifier as its first argument. */
object BoxScopes {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(b_2.a) { modifier.align(alignment) }
}

/** The padding modifiers; sizes are in dp. */
object PaddingModifiers {
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** [paddingSymmetric] with [defaults] marking the sides left at 0 (1 horizontal, 2 vertical). */
    fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) with [defaults] marking the sides left at 0 (1, 2, 4, 8). */
    fun paddingEdgesDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        a_2.q(modifier, start, top, end, bottom, defaults)
}

/** The size modifiers. */
object SizeModifiers {
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
