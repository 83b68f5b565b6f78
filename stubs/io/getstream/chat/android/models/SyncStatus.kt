package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `SyncStatus` (io.getstream.chat.android.models): whether a locally
 * changed entity still has to reach the server.
 */
enum class SyncStatus {
    /** Changed locally and waiting to be sent. */
    SYNC_NEEDED,

    /** Being sent now. */
    IN_PROGRESS,

    /** The server holds the same state. */
    COMPLETED,

    /** Sending failed for good; it will not be retried. */
    FAILED_PERMANENTLY,
}
