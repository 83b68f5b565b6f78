/*
 * Returns a drawing or semantics action chosen by kind. Kind 0 draws a dashed rounded rectangle
 * with a fixed corner of scope.w(8f). Kind 1 halves P0.f_2.d of the cache scope's size and passes
 * it to cacheScope.a with an image and a color filter built from color. Any other kind sets a
 * cursor entry carrying color on the receiver. Kinds 0 and other return Unit, and kind 1 returns
 * what cacheScope.a returns.
 */
package app.ui.compose3

import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class DrawModifierLambda(
    val color: Long,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(it: Any): Any {
        return when (kind) {
            0 -> {
                // Dashed rounded-rectangle outline.
                val scope = it as S0.d_2
                val lineWidth = scope.w(2f)
                val dash = 4f
                val intervals = floatArrayOf(scope.w(dash), scope.w(dash))
                val effect = DashPathEffect(intervals, 0f)
                val pathEffect = Q0.k(effect)
                val stroke = S0.h_2(lineWidth, 0f, 0, 0, pathEffect, 14)
                val corner = scope.w(8f)
                val cornerRadius = f6.z4_2.a(corner, corner)
                S0.d_2.p0(scope, color, 0L, 0L, cornerRadius, stroke, 230)
                Unit
            }
            1 -> {
                // Handle image tinted with the color.
                val cacheScope = it as N0.c_2
                val radius = P0.f_2.d(cacheScope.X.f()) / 2f
                val image = e6.p0.e(cacheScope, radius)
                val sdk = Build.VERSION.SDK_INT
                val filter: ColorFilter
                // Both branches use the same mode code 5. Only the way the platform filter is
                // built changes at API 29.
                if (sdk >= 29) {
                    filter = Q0.o_2.a.a(color, 5)
                } else {
                    val argb = Q0.S_2.J(color)
                    val mode: PorterDuff.Mode = Q0.S_2.M(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                val colorFilter = Q0.n_2(color, 5, filter)
                cacheScope.a(Z.j1_2(radius, image, colorFilter, 2))
            }
            else -> {
                val receiver = it as p1.j_2
                receiver.h(n0.v_2.c, n0.u_2(j0.I_2.Cursor, color, 2, true))
                Unit
            }
        }
    }
}
