/*
 * Process-wide registry of token listeners: a synchronized, insertion-ordered set that registering
 * code and the notifier share.
 */
package push

import java.util.Collections

/**
 * Listeners told of each new push token once it has been fetched (see PushTokenUtils.onTokenResult,
 * which notifies them on the main thread).
 */
object PushListeners {

    /** Receives a fetched push token, without any "|ID|" prefix. */
    fun interface TokenListener {
        /**
         * As the single abstract method of a fun interface, it lets a lambda be passed as a
         * listener.
         */
        fun onTokenAvailable(token: String)
    }

    /** Synchronized; iterate a copy or hold the set's lock. */
    val listeners: MutableSet<TokenListener> = Collections.synchronizedSet(LinkedHashSet())
}
