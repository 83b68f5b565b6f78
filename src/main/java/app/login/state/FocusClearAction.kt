/*
 * Runs when the login form is submitted: it clears focus, hides the soft keyboard, sets both
 * supplied flag states to false, and only then sends SubmitClicked to the view model with the
 * context and navigator, so the form's UI is settled before the submit is handled.
 */
package app.login.state

import android.content.Context
import androidx.compose.ui.focus.a
import androidx.compose.ui.focus.b_2
import com.renbevan.apo.presentation.login.LoginViewModel
import focus.FocusHandle
import navigation.RouteController
import platform.KeyboardHandle
import platform.SoftKeyboard
import platform.dismiss
import runtime.WritableState
import runtime.setValue
import loginstate.SubmitClicked

class FocusClearAction(
    private val navigator: RouteController,
    private val focusManager: FocusHandle,
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val keyboardController: KeyboardHandle?,
    private val emailState: WritableState,
    private val passwordState: WritableState,
) : () -> Any {
    override fun invoke(): Any {
        (focusManager as b_2).a(8, true, true)
        (keyboardController as SoftKeyboard?)?.dismiss()
        emailState.setValue(false)
        passwordState.setValue(false)
        viewModel.onEvent(context, SubmitClicked, navigator)
        return Unit
    }
}
