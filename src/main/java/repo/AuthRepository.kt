package repo

import android.content.Context
import app.api.AuthService
import app.prefs.AppPrefsUtil
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel

/**
 * The session's token source for the token authenticator: [refreshToken] trades the refresh
 * token saved in [context]'s prefs for a new session payload through [authService].
 */
class AuthRepository(
    private val context: Context,
    private val authService: AuthService,
) {
    /** Asks the backend for a new session with the saved refresh token. */
    suspend fun refreshToken(): GeneralResponseModel<AuthDataPayloadResponseModel> =
        authService.refreshToken(AppPrefsUtil.getAuthData(context).refreshToken)
}
