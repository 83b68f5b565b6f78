package app.call.ui2

import io.getstream.result.Error

/** Stands in for Stream Chat's error classification under its obfuscated name. */
object j3_2 {
    /**
     * Whether [error] is permanent, so retrying the same call cannot succeed: a server answer in
     * the 4xx range other than a timeout (408) or rate limit (429).
     */
    @JvmStatic
    fun c(error: Error): Boolean =
        error is Error.NetworkError && error.statusCode in 400..499 && error.statusCode != 408 && error.statusCode != 429
}
