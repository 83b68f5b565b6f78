/*
 * Shows a status label by calling CallStatusViews.statusLabel with the stored modifier and label.
 * Both values of kind lead to the same call with g0(1), and neither p2 nor the first constructor
 * argument is used.
 */
package app.audiocall

import app.views.CallStatusViews
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ScopedTextLambda(
    unusedFlag: Int,
    val kind: Int,
    val modifier: J0.o_2,
    val label: String
) : Lambda<Any?>(2), Function2<w0.o_2, Int, Any?> {

    override fun invoke(p1: w0.o_2, p2: Int): Any? {
        if (kind != 0) {
            val changedFlags = w0.d_2.g0(1)
            CallStatusViews.statusLabel(changedFlags, modifier, label, p1)
            return Unit
        }
        val changedFlags = w0.d_2.g0(1)
        CallStatusViews.statusLabel(changedFlags, modifier, label, p1)
        return Unit
    }
}
