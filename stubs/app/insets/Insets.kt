package app.insets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/*
 * Stand in for the bundled Compose foundation's window insets under renamed names (ActionLambda
 * kinds 12, 23 and 24).
 */

/** A set of window insets. */
interface Insets2

/** Insets a screen adds its own to. */
interface Holder2

/** Insets kept by a state holder. */
interface InsetsHolder

/** Padding around content, read per side. */
interface Border {
    fun startPadding(layoutDirection: LayoutDirection): Dp
}

/** The union of [source] with the latest [insets]. */
class Holder3(val source: Any, val insets: Insets2)
