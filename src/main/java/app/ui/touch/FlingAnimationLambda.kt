/*
 * When invoked, converts density.d() and initialVelocity through Size and toRoundedIntSize into
 * packed values, passes them with bounds to spec.a, and wraps the result in E1.h_2.
 */
package app.ui.touch

import androidx.compose.ui.geometry.Size
import app.call.ui.toRoundedIntSize

class FlingAnimationLambda(
    val spec: J0.c_2,
    val density: P0.d_2,
    val initialVelocity: Long,
    val bounds: E1.k
) : Function0<E1.h_2> {

    override fun invoke(): E1.h_2 {
        val aligned = spec.a(
            toRoundedIntSize(Size(density.d())).packedValue,
            toRoundedIntSize(Size(initialVelocity)).packedValue,
            bounds
        )

        return E1.h_2(aligned)
    }

}
