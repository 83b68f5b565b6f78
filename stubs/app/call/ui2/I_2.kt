package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composecall.callComposable
import skeleton.SkeletonBox
import skeleton.SkeletonLine

/**
 * Stands in for the compiled form of the loading-placeholder composables (explicit Composer,
 * changed mask and, for the box, the mask of parameters left at their defaults), which the
 * placeholders' restart lambdas in `app.masterproduct` call; each hands on to the composable in
 * `skeleton`.
 */
object I_2 {
    /** [SkeletonBox]; bit n of [defaults] set means parameter n keeps its default. */
    @JvmStatic
    fun e(modifier: Modifier, width: Float, height: Float, rounded: Boolean, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer, changed) {
            SkeletonBox(
                modifier = if (defaults and 1 != 0) Modifier else modifier,
                width = if (defaults and 2 != 0) Dp.Unspecified else Dp(width),
                height = if (defaults and 4 != 0) Dp.Unspecified else Dp(height),
                rounded = if (defaults and 8 != 0) true else rounded,
            )
        }
    }

    /** [SkeletonLine]. */
    @JvmStatic
    fun f(widthFraction: Float, modifier: Modifier?, rounded: Boolean, composer: Composer, changed: Int) {
        callComposable(composer, changed) { SkeletonLine(widthFraction, modifier, rounded) }
    }
}
