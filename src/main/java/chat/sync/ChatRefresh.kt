package chat.sync

import kotlinx.coroutines.coroutineScope

/**
 * The chat upkeep that StreamVideoManager starts once the call client is built. The refresh is
 * [sendCallUserKey]: while a call rings this user, it tells the caller so. The sync is
 * [syncCallState]: a call from the member this user is already in a call with is answered busy.
 */
object ChatUtils {
    /** Runs [sendCallUserKey] for as long as the client's scope lives. */
    suspend fun refreshChat() = coroutineScope { sendCallUserKey() }

    /** Runs [syncCallState] for as long as the client's scope lives. */
    suspend fun syncChat() = coroutineScope { syncCallState() }

    /** The values of [call]'s custom events under [key] (see [observeVideoEvents]). */
    fun observeVideoEvents(call: Ef.C_2, key: String): Ai.z0_2 = call.observeVideoEvents(key)
}
