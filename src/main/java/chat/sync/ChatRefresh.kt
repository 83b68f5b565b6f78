package chat.sync

import kotlinx.coroutines.coroutineScope

/**
 * The chat upkeep that StreamVideoManager starts once the call client is built. The refresh is
 * [sendCallUserKey]: while a call rings this user, it tells the caller so. Nothing in the tree
 * shows what the sync does beyond its name, and the chat client keeps no server state here, so
 * it finishes at once (README, "Open gaps").
 */
object ChatUtils {
    /** Runs [sendCallUserKey] for as long as the client's scope lives. */
    suspend fun refreshChat() = coroutineScope { sendCallUserKey() }

    suspend fun syncChat() {}

    /** The values of [call]'s custom events under [key] (see [observeVideoEvents]). */
    fun observeVideoEvents(call: Ef.C_2, key: String): Ai.z0_2 = call.observeVideoEvents(key)
}
