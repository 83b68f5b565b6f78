/*
 * Stand-in for the bundled OkHttp client builder under its renamed name (http.HttpClientBuilder)
 * and its client constructor (http.HttpClient): the provider factory sets the builder's fields
 * directly, so they are kept here and handed on to the real OkHttpClient.Builder on build.
 */
package http

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** The settings of one client: interceptors, network interceptors, authenticator and timeout. */
class HttpClientBuilder {
    val interceptors: MutableList<Interceptor> = mutableListOf()
    val networkInterceptors: MutableList<Interceptor> = mutableListOf()
    var authenticator: Authenticator = Authenticator.NONE
    /**
     * Only the connect timeout is kept. OkHttp's builder's other timeouts and settings are absent,
     * so a built client has OkHttp's defaults for them.
     */
    private var connectTimeoutMillis = 10_000L

    fun connectTimeout(timeout: Long, unit: TimeUnit): HttpClientBuilder =
        apply { connectTimeoutMillis = unit.toMillis(timeout) }

    /** The real client with these settings. */
    fun build(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
        .authenticator(authenticator)
        .apply {
            this@HttpClientBuilder.interceptors.forEach { addInterceptor(it) }
            this@HttpClientBuilder.networkInterceptors.forEach { addNetworkInterceptor(it) }
        }
        .build()
}

/** The client of [builder], as the code builds it by its constructor. */
fun HttpClient(builder: HttpClientBuilder): OkHttpClient = builder.build()
