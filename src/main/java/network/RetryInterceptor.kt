/*
 * Repeats the same request while it throws IOException, making at most maxRetries + 1 calls.
 */
package network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tries a call again when it fails with an I/O error, up to [maxRetries] more times; the last
 * failure is thrown. The CDN client uses it for uploads over unsteady connections.
 */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // With maxRetries 2 the third IOException is thrown; other exceptions leave at
                // once.
                if (attempt++ >= maxRetries) throw e
            }
        }
    }
}
