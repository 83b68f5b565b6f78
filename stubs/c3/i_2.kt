/*
 * Stands in under a shrunk name for Room's compiled statement as the chat store's insert
 * adapters bind it: z null, P long, p string, on a SupportSQLiteStatement.
 */
package c3

import androidx.sqlite.db.SupportSQLiteStatement

/** Binds by 1-based position onto [statement]. */
class i_2(private val statement: SupportSQLiteStatement) {
    fun z(index: Int) = statement.bindNull(index)

    fun P(index: Int, value: Long) = statement.bindLong(index, value)

    fun p(index: Int, value: String) = statement.bindString(index, value)
}
