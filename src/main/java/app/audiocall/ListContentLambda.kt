/*
 * Forwards the captured list state, items, click holder, enabled flag and elevation to
 * CallStatusViews.statusList, and ignores the incoming int.
 */
package app.audiocall

import app.state.ListStateHolder
import app.views.CallStatusViews
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ListContentLambda(
    val state: c0.z_2,
    val items: List<Any?>,
    val onClick: ListStateHolder,
    val enabled: Boolean,
    val elevation: Float,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<w0.o_2, Int, Any?> {

    override fun invoke(p1: w0.o_2, p2: Int): Any? {
        val composer = p1
        // Bit 0 is forced on before g0 is called: changedFlags 6 becomes 7, and 7 stays 7.
        val updated = w0.d_2.g0(changedFlags or 1)
        val click = onClick
        CallStatusViews.statusList(state, items, click, enabled, elevation, composer, updated)
        return Unit
    }
}
