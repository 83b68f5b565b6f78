/*
 * Stand-in for OkHttp's logging interceptor (not served). The DI graph builds it but attaches it
 * to no client; it hands each call on and writes its request line and status at levels above 0.
 */
package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    /** 0 logs nothing; any higher level logs the request line and the reply status. */
    var level: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // One line after the reply, while OkHttp's interceptor writes the request and reply lines
        // separately.
        if (level > 0) Log.d("OkHttp", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
