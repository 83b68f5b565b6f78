/*
 * Draws one of two border shapes in a draw scope, chosen by kind. With kind 0 it outlines a
 * rounded rectangle with a dashed stroke whose corner size comes from strokeWidth. With any other
 * kind it draws a solid horizontal line whose thickness and position both come from strokeWidth.
 */
package app.ui.compose3

import android.graphics.DashPathEffect
import S0.B
import S0.p0
import app.video.render.f
import app.video.render.w
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class DashedBorderLambda(
    val strokeWidth: Float,
    val kind: Int,
    val color: Long,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                // Dashed rounded-rectangle outline with the given corner size.
                val scope = it as S0.d_2
                val lineWidth = scope.w(2f)
                val dash = 4f
                // The on and off intervals are the same scaled length, so dashes and gaps
                // alternate evenly, and phase 0 starts the pattern on a dash.
                val intervals = floatArrayOf(scope.w(dash), scope.w(dash))
                val effect = DashPathEffect(intervals, 0f)
                val pathEffect = Q0.k(effect)
                val stroke = S0.h_2(lineWidth, 0f, 0, 0, pathEffect, 14)
                val corner = scope.w(strokeWidth)
                val cornerRadius = f6.z4_2.a(corner, corner)
                S0.d_2.p0(scope, color, 0L, 0L, cornerRadius, stroke, 230)
            }
            else -> {
                // Horizontal line across the full width, centred on its thickness.
                val scope = it as S0.d_2
                val thickness = scope.w(strokeWidth)
                val offset = scope.w(strokeWidth)
                val half = 2f
                val start = app.call.ui2.B4_2.a(0f, offset / half)
                // Both ends use half of the scaled strokeWidth as their y. For a scaled value of
                // 4, the line runs at y 2 with thickness 4.
                val end = app.call.ui2.B4_2.a(P0.f_2.d(scope.f()), scope.w(strokeWidth) / half)
                S0.d_2.B(scope, color, start, end, thickness, 0, 496)
            }
        }
    }
}
