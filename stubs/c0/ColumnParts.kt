/*
 * Thin aliases and forwarders that hand every argument on unchanged to Compose or LayoutPolicies.
 */
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composecall.LayoutPolicies

/*
 * Compose foundation's box scope and column pieces under the obfuscated names the decompiled
 * compose lambda uses.
 */

/** Compose's BoxScope. */
typealias u_2 = BoxScope

/** [modifier] aligned at [alignment] in this box (BoxScope.align). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The column measure policy. */
object x_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)
}

/** The arrangements: [c] is Arrangement.Top. */
object m_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.End (the second of Arrangement's constants). */
    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    /** Arrangement.Center (the fifth of Arrangement's constants, after Start, End, Top and Bottom). */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.SpaceEvenly (the sixth of Arrangement's constants, after Center). */
    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}
