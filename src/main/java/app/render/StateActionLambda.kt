/*
 * A one-argument action whose kind picks the behaviour. Kinds 0 and 3 call h on a p1.j_2 with
 * different p1.q_2 keys. Kinds 1, 2 and 4 only cast their argument and return Unit, and any other
 * kind calls n() only while the view is attached to a window.
 */
package app.render

import app.video.render.h
import g1.P_2
import kotlin.jvm.internal.Lambda

class StateActionLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { (value as p1.j_2).h(p1.q_2.r, Unit); Unit }
        1 -> { (value as Number).toLong(); Unit }
        2 -> Unit.also { value as P_2 }
        3 -> { (value as p1.j_2).h(p1.q_2.q, Unit); Unit }
        4 -> Unit.also { value as P_2 }
        else -> Unit.also { if ((value as I1.E_2).isAttachedToWindow) value.n() }
    }

    companion object {
        /**
         * ContentLambda passes this instance as the action in its kind-1 modifier.
         */
        @JvmField val SCROLL_TO_TOP = StateActionLambda(1, 0)
        @JvmField val ON_DISMISS = StateActionLambda(1, 1)
        @JvmField val ON_ATTACH = StateActionLambda(1, 2)
        @JvmField val ON_LAYOUT = StateActionLambda(1, 3)
        @JvmField val ON_RESET = StateActionLambda(1, 4)
        @JvmField val ON_DETACH = StateActionLambda(1, 5)
    }
}
