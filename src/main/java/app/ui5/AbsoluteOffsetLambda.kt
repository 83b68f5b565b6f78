/*
 * Builds an integer offset from half the free space on each axis plus an animated shift, packed
 * with IntOffsets and wrapped in DensityBase; the inset is converted with the density captured at
 * construction.
 */
package app.ui5

import androidx.compose.ui.unit.Density
import app.bidi.toPx
import app.bidi.DensityBase
import app.holder3.IntOffsets
import composition.FloatState
import composition.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class AbsoluteOffsetLambda(
    val containerWidth: Float,
    val density: Density,
    val scaleFactor: Float,
    val xAnimatable: MutableState,
    val inset: Float,
    val yAnimatable: MutableState,
    val contentSize: FloatState,
) : Lambda<Any>(1), Function1<Density, Any> {
    override fun invoke(density: Density): Any {
        val x = xAnimatable.current()
        val insetPx = this.density.toPx(inset)
        // Example: containerWidth 400, an inset of 200 px and x 10 give (400 - 200) / 2 + 10 =
        // 110.
        val left =
            (
                (
                    containerWidth - insetPx
                ) / 2.0f + x
                ).roundToInt()
        val y = yAnimatable.current()
        val size = contentSize.floatValue()
        // The vertical free space is scaleFactor minus the content size; roundToInt rounds ties
        // up, so 12.5 becomes 13, and it throws on NaN.
        val top =
            (
                (
                    scaleFactor - size
                ) / 2.0f + y
                ).roundToInt()
        return DensityBase(
            IntOffsets.pack(
                left,
                top,
            ),
        )
    }
}
