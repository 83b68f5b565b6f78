package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composecall.LayoutPolicies

/*
 * Compose foundation's Box, Column and Spacer pieces under the renamed names MicOffIcons uses, in
 * their compiled form (explicit Composer); each hands on to the served library.
 */

/** The vertical arrangement of MicOffIcons's message panel: [MAIN] is Arrangement.Top, Column's default. */
object Arrangements {
    @JvmField
    val MAIN: Arrangement.Vertical = Arrangement.Top
}

/** The Box's measure policy. */
object BoxPolicies {
    /** The policy of a Box placing its children by [alignment]. */
    @JvmStatic
    fun forAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        c0.BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}

/** The Column's measure policy. */
object ColumnPolicies {
    /** The policy of a Column with [arrangement] and [alignment], remembered on [composer]. */
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)
}

/** Compose's Spacer. */
object Spacers {
    /** An empty box of [modifier]'s size, emitted on [composer]. */
    @JvmStatic
    fun space(modifier: Modifier, composer: Composer) = layout.Spacer.emit(modifier, composer)
}
