package app.eventhandling

import app.socket.monitor.SocketListener
import kotlin.jvm.internal.Lambda

/**
 * Stateless single-argument functions, selected by [kind].
 */
class StaticLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Any kind other than 0 behaves as string identity. A non-String argument throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val listener = o as SocketListener
                listener.onDisconnected()
                Unit
            }
            else -> o as String
        }
    }

    /**
     * Shared instances: both kinds are stateless, so one of each is enough.
     */
    companion object {
        /** Notifies a socket listener that the connection went away. */
        @JvmField
        val LISTENER_CLOSE = StaticLambda(1, 0)

        /** Returns its string input unchanged. */
        @JvmField
        val STRING_IDENTITY = StaticLambda(1, 1)
    }
}
