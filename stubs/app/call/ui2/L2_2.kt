/*
 * Stands in for Play services' ListenerHolders under its obfuscated name: `d` makes the key by
 * which a listener was registered with a client, so the client can unregister it.
 */
package app.call.ui2

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolders

object L2_2 {
    /** The key of [listener] registered as [listenerType]. */
    @JvmStatic
    fun <L : Any> d(listener: L, listenerType: String): ListenerHolder.ListenerKey<L> =
        ListenerHolders.createListenerKey(listener, listenerType)
}
