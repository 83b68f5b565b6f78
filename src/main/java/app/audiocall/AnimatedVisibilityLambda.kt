/*
 * Decides whether the message bubble is shown and hands its content to app.call.ui.T3_2.b. Each
 * call reads visibleState.value and builds fresh enter and exit values from separate W.d_2.p
 * calls. It also wraps a new AnimatedContentLambda made from this instance's fields.
 */
package app.audiocall

import app.callback.L
import app.callback.y
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class AnimatedVisibilityLambda(
    val visibleState: w0.V_2<Boolean>,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val arrowOffset: Float,
    val message: String
) : Lambda<Any?>(2), Function2<w0.o_2, Int, Any?> {

    override fun invoke(p1: w0.o_2, p2: Int): Any? {
        val composer = p1
        val changedFlags = p2
        // L() runs and nothing is composed only when the masked flags equal 2 and y() is true; for
        // example flags 3 give 3 and 0xB = 3, so the content is composed.
        if ((changedFlags and 0xB) == 2 && composer.y()) {
            composer.L()
        } else {
            val isVisible = visibleState.value
            val anim = W.d_2.p(0, 150, null, 5)
            val enter = androidx.compose.animation.b_2.c(anim, 2)
            val exit = androidx.compose.animation.b_2.d(W.d_2.p(0, 150, null, 5), 2)
            val offset = arrowOffset
            val text = message
            val width = arrowWidth
            val height = arrowHeight
            // arrowOffset is passed as AnimatedContentLambda's depth, which TriangleDrawLambda
            // then uses as its height.
            app.call.ui.T3_2.b(
                isVisible, null, enter, exit, null,
                E0.e_2.c(1581298243, AnimatedContentLambda(width, height, offset, text), composer),
                composer, 200064, 18
            )
        }
        return Unit
    }
}
