package sqlstatement

/** Stands in for androidx.sqlite's query with its bind arguments under its renamed name. */
typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
