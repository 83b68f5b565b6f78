package chat.sync

/**
 * The chat upkeep that StreamVideoManager starts once the call client is built. Nothing in the
 * tree shows what the refresh and the sync do beyond their names, and the chat client keeps no
 * server state here, so both finish at once (README, "Open gaps").
 */
object ChatUtils {
    suspend fun refreshChat() {}

    suspend fun syncChat() {}
}
