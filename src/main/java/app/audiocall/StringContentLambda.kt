/*
 * Shows a title or a subtitle: kind 0 calls CallStatusViews.statusTitle and any other kind calls
 * statusSubtitle, each with the title and the click holder.
 */
package app.audiocall

import app.state.ListStateHolder
import app.views.CallStatusViews
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class StringContentLambda(
    val title: String,
    val onClick: ListStateHolder,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<w0.o_2, Int, Any?> {

    override fun invoke(p1: w0.o_2, p2: Int): Any? {
        val composer = p1
        if (kind != 0) {
            // Bit 0 is forced on before g0, as in the other branch; for example changedFlags 4
            // becomes 5.
            val updated = w0.d_2.g0(changedFlags or 1)
            CallStatusViews.statusSubtitle(title, onClick, composer, updated)
            return Unit
        }
        val updated = w0.d_2.g0(changedFlags or 1)
        CallStatusViews.statusTitle(title, onClick, composer, updated)
        return Unit
    }
}
