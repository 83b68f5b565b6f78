package Jd

import io.getstream.chat.android.models.SyncStatus
import java.util.Date

/**
 * Stands in for the bundled Stream Chat offline store's reaction row under its obfuscated name:
 * [a] message id, [b] user id, [c] type, [d] score, [e] created, [f] created locally, [g] updated,
 * [h] deleted, [i] enforce unique, [j] extra data, [k_2] sync status.
 */
data class g_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: Int,
    @JvmField val e: Date?,
    @JvmField val f: Date?,
    @JvmField val g: Date?,
    @JvmField val h: Date?,
    @JvmField val i: Boolean,
    @JvmField val j: Map<String, Any>,
    @JvmField val k_2: SyncStatus,
)
