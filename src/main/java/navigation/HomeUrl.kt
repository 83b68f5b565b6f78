package navigation

import android.net.Uri
import com.google.gson.Gson
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel

/**
 * The home route for a logged-in user: the auth data as JSON in one encoded path segment, then the
 * callback URL (the same route DeepLinkBuilder builds).
 */
fun buildHomeUrl(data: AuthDataPayloadResponseModel, callbackUrl: String): String {
    val encoded = Uri.encode(Gson().toJson(data, AuthDataPayloadResponseModel::class.java))
    return "home/$encoded?callback_url=$callbackUrl"
}
