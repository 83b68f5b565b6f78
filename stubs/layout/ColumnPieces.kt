package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composecall.LayoutPolicies

/*
 * Compose foundation's Column pieces under the renamed names that the decompiled audio call content
 * uses, in their compiled form (explicit Composer); each hands on to the served library.
 */

/** The vertical arrangements that the audio call content reads: [top] is Arrangement.Top. */
object Arrangements {
    @JvmField
    val top: androidx.compose.foundation.layout.Arrangement.Vertical = Arrangement.TOP
}

/** The Column's measure policy in its compiled form. */
object ColumnPolicies {
    /** The policy of a Column with [arrangement] and [alignment], remembered on [composer]. */
    @JvmStatic
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)
}

/** Compose's Spacer in its compiled form. */
object Spacers {
    /** An empty box of [modifier]'s size, emitted on [composer] ([Spacer.emit]). */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = Spacer.emit(modifier, composer)
}
