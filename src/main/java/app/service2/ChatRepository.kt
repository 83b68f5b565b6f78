package app.service2

import android.content.Context
import app.api.AuthService
import app.prefs.AppPrefsUtil
import app.prefs.AppPrefsUtil.saveAuthData
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the auth service for token refresh together with the application context.
 */
class ChatRepository(
    val authService: AuthService,
    val appContext: Context
) {
    /**
     * Trades the refresh token saved in the prefs for a new session through [TokenRefreshFetch],
     * which turns every failure into a reply without a payload. A new session in the reply is
     * saved, so later requests carry its token.
     */
    suspend fun refreshToken(): GeneralResponseModel<*> {
        var reply: GeneralResponseModel<*>? = null
        TokenRefreshFetch(this, AppPrefsUtil.getAuthData(appContext))(FlowCollector { reply = it })
        (reply?.payload as? AuthDataPayloadResponseModel)?.let { appContext.saveAuthData(it) }
        return reply as GeneralResponseModel<*>
    }
}
