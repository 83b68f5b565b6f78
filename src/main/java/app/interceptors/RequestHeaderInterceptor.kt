/*
 * Adds the token from AppPrefsUtil as a bearer Authorization header to each OkHttp request,
 * reading it per call so a changed token applies from the next request.
 */
package app.interceptors

import android.content.Context
import app.prefs.AppPrefsUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestHeaderInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String = AppPrefsUtil.getAuthData(context).token
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // Empty or whitespace-only tokens send no header; a token abc yields Bearer abc.
        if (!token.isBlank()) {
            requestBuilder.addHeader("Authorization", "Bearer $token")
        }

        return chain.proceed(requestBuilder.build())
    }
}
