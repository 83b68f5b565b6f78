/*
 * The scales follow Material 3's predictive-back sheet: at density 2 and progress 0.5, a
 * 200px-wide layer loses lerp(0, 96, 0.5) = 48px, so its scale is 0.76.
 */
package app.widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.geometry.SizeOps
import app.graphics.ContentDrawScope2
import kotlin.math.min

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

/**
 * The sheet's shrink while a back gesture is in progress: at [progress] 1 the layer loses up to
 * 48dp of its width and 24dp of its height, never more than its size.
 */
object Transform {
    private val maxScaleXDistance: Dp = 48.dp
    private val maxScaleYDistance: Dp = 24.dp

    /** The horizontal scale of [layer] at back [progress]; 1 for a layer without width. */
    @JvmStatic
    fun horizontalScale(layer: ContentDrawScope2, progress: Float): Float {
        val width = SizeOps.width(layer.size)
        return if (width.isNaN() || width == 0f) {
            1f
        } else {
            1f - lerp(0f, min(with(layer) { maxScaleXDistance.toPx() }, width), progress) / width
        }
    }

    /** The vertical scale of [layer] at back [progress]; 1 for a layer without height. */
    @JvmStatic
    fun verticalScale(layer: ContentDrawScope2, progress: Float): Float {
        val height = SizeOps.height(layer.size)
        return if (height.isNaN() || height == 0f) {
            1f
        } else {
            1f - lerp(0f, min(with(layer) { maxScaleYDistance.toPx() }, height), progress) / height
        }
    }
}
