/*
 * Single-argument function that returns its Number argument converted to Int.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class IntIdentityLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val value = (p1 as Number).toInt()
        // Both kinds return the same result (3.9 gives 3 through toInt); kind only tells FIRST
        // from SECOND.
        return if (kind == 0) value else value
    }

    /**
     * AnimatedCardLambda passes FIRST and SECOND to androidx.compose.animation.b_2.f and .h for
     * its card.
     */
    companion object {
        @JvmField
        val FIRST = IntIdentityLambda(1, 0)

        @JvmField
        val SECOND = IntIdentityLambda(1, 1)
    }
}
