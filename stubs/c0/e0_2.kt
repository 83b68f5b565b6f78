package c0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * Stands in for Compose foundation's row scope instance under its obfuscated name: [a] is the scope
 * row content runs in, and [c] is its weight modifier, which the compiled row content calls statically.
 */
object e0_2 {
    /** The scope row content runs in. */
    @JvmField
    val a: RowScope = c0.RowScope.INSTANCE

    /** [modifier] taking the share [weight] of the row's free width (RowScope.weight, filling). */
    @JvmStatic
    fun c(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
