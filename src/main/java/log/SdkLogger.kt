/*
 * Expands the default-argument mask into concrete arguments and forwards them to Logger2.print.
 */
package log

import sdk.logging.Logger2

/**
 * Static logging entry of the push module. Callers pass the level, throwable and message together
 * with a mask of the arguments they leave at their defaults: bit 1 selects the verbose level (5)
 * and bit 2 no throwable, as with a Kotlin default-argument call.
 */
object SdkLogger {

    fun log(level: Int, throwable: Throwable?, message: () -> String, mask: Int) {
        // Mask 3 logs at 5 with no throwable; mask 0 keeps both arguments as given.
        val logLevel = if (mask and 1 != 0) 5 else level
        val error = if (mask and 2 != 0) null else throwable
        Logger2.print(logLevel, error, message)
    }
}
