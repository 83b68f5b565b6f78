/*
 * Resets the login screen in one of two ways, picked by which public constructor was used. Both
 * ways dismiss the view model's dialog, reload it with the context and set the two flag states to
 * false.
 */
package app.login.state

import android.content.Context
import com.renbevan.apo.presentation.login.LoginViewModel
import navigation.RouteController
import runtime.WritableState
import runtime.setValue

/**
 * mode 0 comes from the constructor without a navigator and mode 1 from the one that takes it; the
 * navigator is not stored.
 */
class LoginResetAction private constructor(
    private val mode: Int,
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val emailState: WritableState,
    private val passwordState: WritableState,
) : () -> Any {
    constructor(
        context: Context,
        viewModel: LoginViewModel,
        navigator: RouteController,
        emailState: WritableState,
        passwordState: WritableState,
    ) : this(1, context, viewModel, emailState, passwordState)

    constructor(
        viewModel: LoginViewModel,
        context: Context,
        emailState: WritableState,
        passwordState: WritableState,
    ) : this(0, context, viewModel, emailState, passwordState)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Mode 0 reloads first, then dismisses the dialog and turns the location prompt
                // off.
                viewModel.reload(context)
                viewModel.dialogState.dismiss()
                viewModel.setLocationPrompt(false)
                emailState.setValue(false)
                passwordState.setValue(false)
            }

            else -> {
                viewModel.setProcessing(false)
                // Mode 1 stops processing, then writes back a copy of the current ui state with
                // deviceTrusted false before it dismisses, reloads and clears the pending flag.
                val user = viewModel.uiStateHolder.value.copy(
                    deviceTrusted = false,
                )
                viewModel.mutableUiState.value = user
                viewModel.dialogState.dismiss()
                viewModel.reload(context)
                viewModel.setPending(false)
                emailState.setValue(false)
                passwordState.setValue(false)
            }
        }
        return Unit
    }
}
