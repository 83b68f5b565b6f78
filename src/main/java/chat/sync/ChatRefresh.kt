package chat.sync

/**
 * The chat upkeep that StreamVideoManager starts once the call client is built. Nothing in the
 * tree shows what the refresh and the sync do beyond their names, and the chat client keeps no
 * server state here, so both finish at once (README, "Open gaps").
 */
object ChatUtils {
    suspend fun refreshChat() {}

    suspend fun syncChat() {}

    /** The values of [call]'s custom events under [key] (see [observeVideoEvents]). */
    fun observeVideoEvents(call: Ef.C_2, key: String): Ai.z0_2 = call.observeVideoEvents(key)
}
