package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.call.ui.onLoginSuccess
import com.renbevan.apo.data.model.AuthDataResponseModel
import com.renbevan.apo.presentation.login.LoginViewModel

/** The steps after a login answer, as the login route's GPS flow calls them. */
object LoginFlow {
    /**
     * Finishes the login with [auth]: saves the session, identifies the user and opens home, with
     * [deviceTrusted] as the remember-device choice and [navigating] set once it leaves.
     */
    @Suppress("UNCHECKED_CAST")
    fun proceed(
        context: Context,
        viewModel: LoginViewModel,
        auth: AuthDataResponseModel,
        navigator: NavController,
        deviceTrusted: Boolean,
        navigating: MutableState<Any?>,
    ) = onLoginSuccess(context, viewModel, auth, navigator, deviceTrusted, navigating as MutableState<Boolean>)

    /** Refreshes the login form: the errors it shows are cleared, the typed fields stay. */
    fun refresh(viewModel: LoginViewModel) = viewModel.clearErrors()
}
