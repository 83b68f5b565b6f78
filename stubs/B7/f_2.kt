package B7

import android.util.Log

/**
 * Stands in for the MoEngage SDK logger under its obfuscated name. [l] prints one message at a
 * MoEngage log level: 0 and 1 error, 2 warn, 3 info, 4 debug, anything else verbose.
 * Made with a [kind], it is the bundled lambda under this name: as Gson's ConcurrentMap creator
 * (kind 14) it makes a new empty ConcurrentHashMap; the chat database's DAO keeps kind 21 as an
 * entity adapter and calls none of its members.
 */
class f_2(@JvmField val kind: Int) : l8.n_2 {
    override fun w(): Any = java.util.concurrent.ConcurrentHashMap<Any?, Any?>()

    companion object {
        /**
         * Prints [message] with [throwable] at [level]. [defaults] marks which arguments the
         * compiled call left at their defaults; every caller passes the level and message itself.
         */
        @JvmStatic
        fun l(level: Int, throwable: Throwable?, message: () -> String, defaults: Int) {
            val priority = when (level) {
                0, 1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            val text = if (throwable != null) message() + '\n' + Log.getStackTraceString(throwable) else message()
            Log.println(priority, "MoEngage", text)
        }

        /** Prints the text of [message] at [level], for message lambdas that give any value. */
        @JvmStatic
        @JvmName("lAny")
        fun l(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) =
            l(level, throwable, { message().toString() }, defaults)

        /** The same for a message that decompiled Java passes as a message supplier. */
        @JvmStatic
        fun l(level: Int, throwable: Throwable?, message: fh.a_2, defaults: Int) =
            l(level, throwable, { message.invoke() as String }, defaults)
    }
}
