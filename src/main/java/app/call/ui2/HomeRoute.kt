package app.call.ui2

import android.net.Uri
import com.google.gson.Gson
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel

/**
 * The home route for [data] and [callbackUrl]: "home/<URI-encoded Gson JSON>?callback_url=<url>",
 * the form the home destination's AuthDataNavType parses back.
 */
internal fun homeRoute(data: AuthDataPayloadResponseModel, callbackUrl: String): String =
    "home/" + Uri.encode(Gson().toJson(data)) + "?callback_url=" + callbackUrl
