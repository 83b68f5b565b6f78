package zi

import kotlinx.coroutines.channels.SendChannel

/**
 * A kotlinx.coroutines channel of applied change sets under the name the decompiled snapshot
 * flow observer sends to: [offer] sends without suspending.
 */
class ChangeChannel(@JvmField val channel: SendChannel<Any?>) {
    /** Sends [changes] if the channel can take them now; whether it did. */
    fun offer(changes: Any?): Boolean = channel.trySend(changes).isSuccess
}
