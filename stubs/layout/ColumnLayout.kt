package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer as ComposeSpacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composecall.LayoutPolicies
import composecall.callComposable

/*
 * Compose foundation's column layout pieces under the renamed names that the decompiled recording
 * list uses, in their compiled form (explicit Composer); each hands on to the served library.
 */

/** A layout's measure policy. */
typealias ColumnPolicy = MeasurePolicy

/** The scope of a Box's content, whose children align themselves in the box. */
typealias PermissionScope = BoxScope

/** The arrangements that the list and the message header read. */
object Arrangement {
    @JvmField
    val TOP: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    @JvmField
    val START: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    val CENTER: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Center

    /** A column's children gathered in its middle. */
    @JvmField
    val COLUMN_VERTICAL: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Center
}

/** The Column's measure policy in its compiled form. */
object BoxMeasure {
    /** The policy of a Column with [arrangement] and [alignment], remembered on [composer]. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)

    /** A Box's policy placing children at [alignment], passing on min constraints if [propagateMinConstraints]. */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        c0.r_2.e(alignment, propagateMinConstraints)
}

/** The Column's measure policy in its compiled form, under the name the home screen's lambda reads. */
object ColumnMeasure {
    /** The policy of a Column with [arrangement] and [alignment], remembered on [composer]. */
    @JvmStatic
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)
}

/**
 * The modifier that pads its content by [insets], made once per insets value by the composed
 * insets padding.
 */
class InsetsModifier(insets: Insets) : Modifier by Modifier.padding(insets)

/** Compose's Spacer in its compiled form. */
object Spacer {
    /** An empty box of [modifier]'s size, emitted on [composer]. */
    @JvmStatic
    fun emit(modifier: Modifier, composer: Composer) {
        callComposable(composer, 0) { ComposeSpacer(modifier) }
    }
}

/** A modifier that places its child at [alignment] across a Column (ColumnScope.align). */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = AlignElements.horizontal(alignment)
