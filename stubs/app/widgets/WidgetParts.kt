package app.widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.graphics.ContentDrawScope2

/*
 * Stand in for the bundled Compose material text-field and sheet internals under the renamed
 * names ActionLambda kinds 21, 23, 25 and 26 use.
 */

/** Holds the sheet model whose vertical offset a layer follows. */
interface ComposerHolder {
    val model: Model

    /** The model whose [offsetState] holds the current offset. */
    interface Model {
        val offsetState: Any?
    }
}

/** Gives the colour an outline is drawn in, read on every draw. */
interface Provider2 {
    fun color(): Long
}

/** The outlined text field's sizes. */
object Dimens {
    /** The gap kept on each side of the floating label in the outline. */
    val labelPadding: Dp = 4.dp
}

/** Scales a layer by a factor. */
object Transform {
    /** The horizontal scale of [layer] for [scale]. */
    @JvmStatic
    fun horizontalScale(layer: ContentDrawScope2, scale: Float): Float = scale

    /** The vertical scale of [layer] for [scale]. */
    @JvmStatic
    fun verticalScale(layer: ContentDrawScope2, scale: Float): Float = scale
}
