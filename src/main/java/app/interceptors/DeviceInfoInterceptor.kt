/*
 * Adds four device headers to each OkHttp request passing through: app version, device id, a fixed
 * platform value and device model, all read anew per call, before rebuilding the request and
 * handing it on.
 */
package app.interceptors

import android.content.Context
import android.os.Build
import app.prefs.AppPrefsUtil
import com.renbevan.apo.Apo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DeviceInfoInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val appVersion: String = AppPrefsUtil.run { context.getAppVersionCode }
        val deviceId: String = Apo.deviceUniqueId
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // addHeader appends rather than replaces, so existing same-named headers are kept.
        requestBuilder.addHeader("appVersion", appVersion)
        requestBuilder.addHeader("deviceId", deviceId)
        requestBuilder.addHeader("platformType", "Android")
        requestBuilder.addHeader("deviceModel", deviceModel)

        return chain.proceed(requestBuilder.build())
    }
}
