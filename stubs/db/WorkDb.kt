package db

/** WorkManager's database under its renamed name. */
typealias WorkDb = androidx.work.impl.WorkDatabase
