/*
 * Each constant supplies a fixed drawable id, on or off, when invoked as a zero-argument function.
 */
package ui

import com.renbevan.apo.R

enum class IconResourceLambda : Function0<Int> {
    iconOn {
        override fun invoke(): Int {
            return R.drawable.ic_switch_switch_on
        }
    },
    iconOff {
        override fun invoke(): Int {
            return R.drawable.ic_switch_switch_off
        }
    }

}
