/*
 * Sets the session toggle to checked exactly when customStyle holds the integer 0; null or any
 * other number unchecks it. Both silbridge branches behave the same.
 */
package app.ui5

import composition.ValueState
import kotlin.jvm.internal.Lambda
import viewmodel.ScreenViewModel

class ToggleStateLambda(val viewModel: ScreenViewModel, val customStyle: ValueState, val silbridge: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when ( silbridge ) {
            0 -> {
                val session = viewModel.session
                // The cast throws ClassCastException when the state holds a non-null value that is
                // not an Int.
                val value = customStyle.value as Int?
                session.toggle.setChecked(
                    value != null && value == 0,
                )
            }
            else -> {
                val session = viewModel.session
                val value = customStyle.value as Int?
                session.toggle.setChecked(
                    value != null && value == 0,
                )
            }
        }
    }
}
