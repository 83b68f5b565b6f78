package n9

/**
 * Stands in for MoEngage's per-instance logger under its obfuscated name: [a] prints one message
 * at a MoEngage log level through the SDK's log line (B7.f_2).
 */
class e_2 {
    companion object {
        /** Prints [message] with [throwable] at [level]; [tag] and [defaults] are what the compiled call passed. */
        @JvmStatic
        fun a(logger: e_2, level: Int, throwable: Throwable?, tag: Any?, message: () -> Any, defaults: Int) {
            B7.f_2.l(level, throwable, { message().toString() }, defaults)
        }
    }
}
