package results

/**
 * What one sync pass did: the channels it synced, the messages it stored and the channels whose
 * sync failed, so that a caller can retry those alone.
 */
data class SyncResult(
    val channels: Int = 0,
    val messages: Int = 0,
    val failed: List<String> = emptyList(),
) {
    /** Both passes' counts together. */
    operator fun plus(other: SyncResult): SyncResult =
        SyncResult(channels + other.channels, messages + other.messages, failed + other.failed)
}
