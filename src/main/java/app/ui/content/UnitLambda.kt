/*
 * Zero-argument function that only returns Unit. INSTANCE is the shared copy that
 * AnimatedCardLambda passes as its card's click callback.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
