/*
 * Looks up cursor column indexes through Room's helper, which throws for an absent column.
 */
package app.call.ui

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Column lookups of the chat DAOs' cursor readers; a missing column is an error, not -1. */
object ColumnLookup {
    /**
     * Both members run the same lookup, so either name gives the same index.
     */
    @JvmStatic
    fun indexOrThrow(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** The same lookup under the name that the generated DAO callables call. */
    @JvmStatic
    fun columnIndexOrThrow(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
