/*
 * Turns typed text into a login event for the view model, with the branch fixed at construction
 * choosing the field.
 */
package app.login.state

import android.content.Context
import com.renbevan.apo.presentation.login.LoginViewModel
import navigation.RouteController

class LoginInputHandler(
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val onInput: RouteController,
    private val branch: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // 0 sends NIKChanged, 1 PINChanged, and any other value, negatives included, OTPChanged.
        when (branch) {
            0 -> viewModel.onEvent(context, NIKChanged(value), onInput)
            1 -> viewModel.onEvent(context, PINChanged(value), onInput)
            else -> viewModel.onEvent(context, OTPChanged(value), onInput)
        }
    }
}
