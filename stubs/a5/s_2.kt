package a5

import android.location.Location
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.login.LoginViewModel

/**
 * Plain stand-in for the login view model's coroutine body under its obfuscated name: the login's
 * [authData] and the fix [location] that the login location listener took. No step of the login
 * view model takes a fix yet, so [run] only keeps them.
 */
class s_2(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val authData: AuthDataPayloadResponseModel,
    @JvmField val location: Location,
    completion: Any?,
) : xi.SuspendBlock {
    override suspend fun run() {}
}
