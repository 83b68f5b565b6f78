/*
 * Composes a padded, elevated body that shows one line of message text, with a triangle drawn by
 * TriangleDrawLambda behind it. The draw function comes from composer.H(), and a new one is built
 * only when H() returns w0.l.a. It is combined with the modifier through
 * androidx.compose.ui.draw.a_2.c, and the result then gets the background, elevation and padding.
 * The text is emitted between the V() call and the closing p(true). AnimatedVisibilityLambda
 * creates instances of this class and supplies all four values.
 */
package app.audiocall

import J0.X
import app.callback.H
import app.callback.O
import app.callback.P
import app.callback.R
import app.callback.V
import app.callback.b0
import app.callback.e0
import app.callback.l
import app.callback.m
import app.callback.p
import app.views.ElevationModifiers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class AnimatedContentLambda(
    val width: Float,
    val height: Float,
    val depth: Float,
    val message: String
) : Lambda<Any?>(3), Function3<V.r_2, w0.o_2, Int, Any?> {

    override fun invoke(p1: V.r_2, p2: w0.o_2, p3: Int): Any? {
        val composer = p2
        val modifier = androidx.compose.foundation.layout.c_2.t(J0.l.X, 3)
        composer.R(186493565)
        var draw = composer.H()
        // A TriangleDrawLambda is built and passed to b0 only when H() returns the w0.l.a
        // sentinel; otherwise the object H() returned is used as the draw function and this
        // instance's sizes are not read.
        if (draw == w0.l.a) {
            val f1 = width
            val f2 = height
            val f = depth
            draw = TriangleDrawLambda(f1, f2, f)
            composer.b0(draw)
        }
        val drawLambda = draw as Function1<Any?, Any?>
        composer.p(false)
        val drawn = androidx.compose.ui.draw.a_2.c(modifier, drawLambda)
        // The same Q0.v_2.b value also fills the triangle in TriangleDrawLambda, so the body and
        // the triangle share one colour.
        val background = Q0.v_2.b
        val bodyModifier = androidx.compose.foundation.layout.a_2.n(
            ElevationModifiers.elevated(
                androidx.compose.foundation.a_2.b(drawn, background, i0.f_2.a(5f)),
                4f,
                i0.f_2.a(5f),
                24
            ),
            12f,
            8f
        )
        val measure = c0.x_2.a(c0.m_2.c, J0.b_2.o0, composer, 0)
        val groupKey = composer.P
        val composerScope = composer.m()
        val bodyModifierFull = J0.a_2.d(bodyModifier, composer)
        val setter = i1.i_2.b
        // V() here pairs with p(true) at the end; keep the O check, the b0 updates and the T2 call
        // between them in this order.
        composer.V()
        if (composer.O) {
            composer.l(setter)
        } else {
            composer.e0()
        }
        w0.d_2.b0(i1.i_2.e, measure, composer)
        w0.d_2.b0(i1.i_2.d, composerScope, composer)
        val applier = i1.i_2.f
        if (composer.O || composer.H() != groupKey) {
            T2.d_2.p(groupKey, composer, groupKey, applier)
        }
        w0.d_2.b0(i1.i_2.c, bodyModifierFull, composer)
        val textColor = Q0.v_2.e
        val textLambda = C1.i_2(3)
        // The arguments are positional for t0.Q1_2.b: message goes first and textColor third, and
        // the trailing ints are passed through unchanged.
        t0.Q1_2.b(
            message, null, textColor, 0L, null, null, 0L, textLambda,
            0L, 0, false, 0, 0, null, composer,
            384, 0, 130554
        )
        composer.p(true)
        return Unit
    }
}
