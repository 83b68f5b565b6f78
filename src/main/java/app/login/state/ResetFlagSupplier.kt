/*
 * Shared zero-argument suppliers: ALWAYS_TRUE builds a new mutable state starting at true, with
 * structural equality, on every call, while NOOP returns Unit.
 */
package app.login.state

import runtime.Policies
import runtime.States

class ResetFlagSupplier private constructor(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> States.mutable(true, Policies.structural)
        else -> Unit
    }

    companion object {
        @JvmField
        val ALWAYS_TRUE = ResetFlagSupplier(0)

        @JvmField
        val NOOP = ResetFlagSupplier(1)
    }
}
