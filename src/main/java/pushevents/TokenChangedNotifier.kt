/*
 * Runnable that delivers one token to every listener in the shared set.
 */
package pushevents

import push.PushListeners

/**
 * Hands a fetched push token to each listener; posted to the main thread by PushTokenUtils. It
 * walks a copy, so a listener may unregister itself while being told.
 */
class TokenChangedNotifier(
    private val listeners: MutableSet<PushListeners.TokenListener>,
    private val token: String,
) : Runnable {

    override fun run() {
        // The copy is taken under the set's own lock, so listeners added or removed during
        // delivery neither change this loop nor throw ConcurrentModificationException.
        val snapshot = synchronized(listeners) { listeners.toList() }
        for (listener in snapshot) {
            listener.onTokenAvailable(token)
        }
    }
}
