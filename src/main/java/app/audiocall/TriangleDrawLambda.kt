/*
 * Draws a filled triangle whose base lies on y 0 and whose apex sits at negative y. It is centred
 * on halfWidth, which is half of P0.f_2.d applied to drawScope.X.f(), and it is filled with
 * Q0.v_2.b.
 */
package app.audiocall

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class TriangleDrawLambda(
    triangleWidth: Float,
    triangleHeight: Float,
    unusedScale: Float
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    val triangleWidth: Float
    val triangleHeight: Float

    /**
     * The second constructor argument becomes triangleWidth and the third becomes triangleHeight;
     * the first is not stored.
     */
    init {
        this.triangleWidth = triangleHeight
        this.triangleHeight = unusedScale
    }

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as i1.G_2
        drawScope.a()
        val halfWidth = P0.f_2.d(drawScope.X.f()) / 2.0f
        val pathHolder = Q0.S_2.h()
        val widthPx = triangleWidth
        val startX = halfWidth - drawScope.w(widthPx)
        val path = pathHolder.a
        // Example: halfWidth 100, w(triangleWidth) 10 and w(triangleHeight) 8 give the points (90,
        // 0), (100, -8) and (110, 0), so the apex lies above y 0.
        path.moveTo(startX, 0.0f)
        pathHolder.d(halfWidth, -drawScope.w(triangleHeight))
        pathHolder.d(drawScope.w(widthPx) + halfWidth, 0.0f)
        path.close()
        S0.d_2.N(drawScope, pathHolder, Q0.v_2.b, null, 60)
        return Unit
    }
}
