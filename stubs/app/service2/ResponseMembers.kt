/*
 * Retrofit's and OkHttp's response members under the shrunk names that the decompiled config
 * fetch reads: a Response's `a` (the raw OkHttp response) and `b` (the body), and an OkHttp
 * response's `d()` (isSuccessful).
 */
package app.service2

import retrofit2.Response

/** The raw OkHttp response. */
internal val Response<*>.a: okhttp3.Response get() = raw()

/** The converted body, or null. */
internal val Response<*>.b: Any? get() = body()

/** True for a 2xx answer. */
internal fun okhttp3.Response.d(): Boolean = isSuccessful
