/*
 * Stands in for androidx.sqlite's framework database under the name that its renamed open-helper
 * holder uses: the open database, handed on as a SupportSQLiteDatabase.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteDatabase

/** The open database that a [DatabaseHolder] keeps. */
class SqlHelper(@JvmField val database: SupportSQLiteDatabase)
