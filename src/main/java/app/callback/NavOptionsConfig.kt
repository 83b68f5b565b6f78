/*
 * Holds six shared option lambdas that keep no state beyond kind and set fields on the V_2 or J_2
 * object handed to them. Kinds 2 and 4 set the same fields, and so do kind 3 and every kind from 5
 * up.
 */
package app.callback

import N2.J_2
import N2.V_2

/**
 * Option lambdas for navigate and popUpTo calls, selected by [kind].
 */
class NavOptionsConfig(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as V_2).a = false
            1 -> (p1 as J_2).apply {
                d = 0
                f = false
                // A fresh V_2 is made on each call and run through kind 0, so its a is false; its
                // a and b are then copied into f and g, which leaves f false.
                val popUpTo = V_2().apply { POP_UP_TO_NOT_INCLUSIVE(this) }
                f = popUpTo.a
                g = popUpTo.b
                b = true
            }
            2 -> (p1 as J_2).apply {
                b = true
                c = true
            }
            3 -> (p1 as J_2).apply {
                b = true
            }
            4 -> (p1 as J_2).apply {
                b = true
                c = true
            }
            else -> (p1 as J_2).apply {
                b = true
            }
        }
    }

    companion object {
        /** popUpTo options that are not inclusive. */
        val POP_UP_TO_NOT_INCLUSIVE: NavOptionsConfig = NavOptionsConfig(0)

        /** Pops up to destination id 0 using [POP_UP_TO_NOT_INCLUSIVE]. */
        val NAVIGATE_RESTORE_STATE: NavOptionsConfig = NavOptionsConfig(1)

        val NAVIGATE_SINGLE_TOP: NavOptionsConfig = NavOptionsConfig(2)

        val NAVIGATE_SAVE_STATE: NavOptionsConfig = NavOptionsConfig(3)

        val NAVIGATE_LAUNCH_SINGLE_TOP: NavOptionsConfig = NavOptionsConfig(4)

        /**
         * Kind 5 has no branch of its own and falls to the else case, which only sets b.
         */
        val NAVIGATE_CLEAR_TASK: NavOptionsConfig = NavOptionsConfig(5)
    }
}
