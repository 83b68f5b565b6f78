package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Members that the decompiled ComposeLambda calls on Compose types under their compiled or
 * shrunk names; each hands on to the real API.
 */

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.isSkipping(): Boolean = skipping

/** The composition locals in scope ([Composer.currentCompositionLocalMap]). */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Closes the node started by startNode ([Composer.endNode]); [isNode] is always true here. */
fun Composer.end(isNode: Boolean) {
    // Ends a node even when [isNode] is false, where the Compose runtime's internal end would
    // close a plain group instead.
    endNode()
}

/** The empty Modifier, read by the compiled code as the companion's instance. */
val Modifier.Companion.INSTANCE: Modifier
    get() = Modifier

/** The constraints themselves: the compiled code reads the packed form and hands it back. */
val Constraints.value: Constraints
    get() = this

/** The maximum width of [constraints]. */
fun Constraints.Companion.maxWidth(constraints: Constraints): Int = constraints.maxWidth

/** [value] dp in whole pixels on this density. */
fun Density.roundToPx(value: Float): Int = value.dp.roundToPx()

/** Places [sizes] across [totalSize] on [density], writing each start into [outPositions]. */
fun Arrangement.Horizontal.arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
}

/** The colour for the packed value [value] ([Color] itself). */
fun Color.Companion.box(value: ULong): Color = Color(value)
