/*
 * Single-argument callback whose behaviour depends on kind, with every kind using the captured
 * enabled flag.
 */
package app.ui.content

import Q0.U_2
import kotlin.jvm.internal.Lambda
import p1.j_2
import p1.r_2
import p1.t_2
import t0.i1_2

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class StateChangeLambda(
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val newValue = p1 as i1_2
                // Returns false only when disabled and the new value is not Expanded; an enabled
                // instance accepts every value.
                if (!enabled && newValue != i1_2.Expanded) false else true
            }
            // The argument to c reduces to !enabled, since !TRUE is false.
            1 -> { (p1 as U_2).c(!(enabled || !java.lang.Boolean.TRUE)); Unit }
            else -> {
                // Passes the receiver and enabled to the a method of r_2.a.
                val receiver = p1 as j_2
                val key = r_2.a
                val property = t_2.a[0]
                key.a(receiver, enabled)
                Unit
            }
        }
    }
}
