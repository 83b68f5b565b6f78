/*
 * Immutable record of an integer id, a hashed trace string and a synced time.
 */
package app.crash.model

internal data class SyncedCrashEntity(val id: Int, val hashedTrace: String, val syncedTime: Long)
