package sqlite

/** Stands in for androidx.sqlite's database handle under its renamed name. */
typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
