/*
 * Dispatches a() on mode: mode 0 calls q() on an F_2 target, mode 1 calls x(true) on a
 * FragmentManager target and then branches on its h.a flag, and any other mode casts target to a
 * lambda and invokes it with this instance.
 */
package navigation

import N2.F_2
import androidx.fragment.app.FragmentManager

class BackPressCallback : d.w_2 {
    @JvmField
    val mode: Int

    @JvmField
    val target: Any?

    constructor(mode: Int, target: Any?) : super(false) {
        this.mode = mode
        this.target = target
    }

    /**
     * The lambda form fixes mode 2 so a() reaches the else branch, and it passes true to the
     * superclass where the other constructor passes false.
     */
    constructor(callback: (BackPressCallback) -> Unit) : super(true) {
        mode = 2
        target = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun a() {
        when (mode) {
            0 -> {
                (target as F_2).q()
            }

            1 -> {
                (target as FragmentManager).x(true)
                val target = (target as FragmentManager)

                if (target.h.a) {
                    target.K()
                } else {
                    target.g.c()
                }
            }

            else -> {
                val action = target as (BackPressCallback) -> Unit
                action.invoke(this)
            }
        }
    }
}
