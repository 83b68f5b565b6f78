package batch

/**
 * How one batch is sent: [lastBatch] marks the final batch of a flush, [includeMeta] asks for the
 * request meta to go with it.
 */
data class SendOptions(val lastBatch: Boolean, val includeMeta: Boolean)
