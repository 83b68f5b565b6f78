/*
 * Stand-in for Chucker's interceptor (the in-app HTTP inspector, not served). The DI graph builds
 * it but attaches it to no client; there is no inspector screen here, so it hands calls on as is.
 */
package chucker

import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
