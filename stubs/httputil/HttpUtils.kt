package httputil

import okhttp3.internal.format as okHttpFormat
import okhttp3.internal.isSensitiveHeader as okHttpIsSensitiveHeader

/**
 * Stands in for the bundled HTTP client's utilities under their renamed holder; each hands on to
 * OkHttp's own: [format] formats a message in the US locale, [isSensitiveHeader] tells whether a
 * header's value (credentials, cookies) is kept out of messages.
 */
object HttpUtils {
    fun format(format: String, vararg args: Any): String = okHttpFormat(format, *args)

    fun isSensitiveHeader(name: String): Boolean = okHttpIsSensitiveHeader(name)
}
