/*
 * Zero-argument action that asks LoginFlow to refresh the given view model, then returns Unit.
 */
package app.login.state

import com.renbevan.apo.presentation.login.LoginViewModel
import ui.LoginFlow

class ViewModelRefreshAction(
    private val viewModel: LoginViewModel,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        LoginFlow.refresh(viewModel)
        return Unit
    }
}
