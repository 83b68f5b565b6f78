/*
 * Turns auth data and a callback URL into the home route string, with the data serialized by Gson
 * as JSON in the path.
 */
package app.navigation.screens

import android.net.Uri
import app.core.AppBaseRoute
import app.util.UrlBuilder
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.google.gson.Gson
import com.google.gson.JsonIOException
import java.io.IOException
import java.io.StringWriter

/**
 * Builds the home route that carries the serialized auth data and the callback URL.
 */
internal abstract class DeepLinkBuilder protected constructor() : AppBaseRoute(0) {

    companion object {
        @JvmStatic
        fun buildHomeUrl(data: AuthDataPayloadResponseModel, callbackUrl: String): String {
            val gson = Gson()
            val writer = StringWriter()
            try {
                gson.toJson(data, AuthDataPayloadResponseModel::class.java, gson.newJsonWriter(writer))
            } catch (e: IOException) {
                // Wraps the checked writer failure in Gson's unchecked JsonIOException.
                throw JsonIOException(e)
            }
            // Escaping the JSON keeps its quotes, braces and slashes from breaking the route path.
            val encoded = Uri.encode(writer.toString())
            return UrlBuilder.join("home/", encoded, "?callback_url=", Uri.encode(callbackUrl, ":/"))
        }
    }
}
