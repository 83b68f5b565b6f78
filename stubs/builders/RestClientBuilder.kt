/*
 * Stand-in for the bundled Retrofit builder under its renamed name: the provider factory sets its
 * base URL, converter list and call factory as fields; build() hands them to Retrofit.Builder.
 */
package builders

import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

/** One Retrofit client's settings; [capacity] sizes the converter list. */
class RestClientBuilder(capacity: Int) {
    val converterFactories = ArrayList<Any>(capacity)
    var callFactory: Call.Factory? = null
    private var baseUrl: String? = null

    fun baseUrl(url: String) {
        baseUrl = url
    }

    /**
     * Without a base URL this throws NullPointerException, where Retrofit.Builder throws
     * IllegalStateException.
     */
    fun build(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl!!)
        .apply {
            callFactory?.let { callFactory(it) }
            converterFactories.forEach { addConverterFactory(it as Converter.Factory) }
        }
        .build()
}
