package Ef

import app.logging.Logs

/**
 * Stands in for a Stream Video call's livestream holder under its obfuscated name: [b] is its
 * log context, whose [Log.v] writes a line built only when it is written.
 */
class a0 {
    /** The holder's log context. */
    class Log {
        fun v(message: () -> String) = Logs.instance().d(message)
    }

    private val log = Log()

    fun b(): Log = log

    /** The track it shows; none until one is set. */
    @Volatile
    var track: zi.u_2? = null
}

/** The livestream holder's track setter under its obfuscated holder. */
object T_2 {
    /** Shows [track] in [holder]. */
    @JvmStatic
    fun j(holder: a0, track: zi.u_2) {
        holder.track = track
    }
}
