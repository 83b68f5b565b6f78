package sdk.logging

/**
 * Stands in for the MoEngage SDK's instance logger under its obfuscated name: [a] prints one
 * message of an instance at a MoEngage log level, and [b] is the process-wide logger.
 */
class e_2(@JvmField val tag: String) {
    companion object {
        @JvmField
        val b = app.ui.compose3.g_2

        /**
         * Prints [message] with [throwable] at [level] for [logger]'s instance ([tags] and
         * [defaults] as the compiled call passes them).
         */
        @JvmStatic
        fun a(logger: Any?, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, defaults: Int) {
            if (logger is sdklog.SdkLogger) {
                logger.write(level, throwable, message)
            } else {
                B7.f_2.l(level, throwable, message, defaults)
            }
        }
    }
}
