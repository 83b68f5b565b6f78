/* Plain stand-in for a renamed scaler from dp to pixels at a density (DispatchLambda kind 27). */
package app.scale

import app.unit.ScreenDensity

/** Scales dp values to pixels at [density]. */
class DensityScaler(val density: ScreenDensity) {
    fun toPx(dp: Float): Float = dp * density.density
}
