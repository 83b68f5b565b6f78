package app.adapter

import android.database.sqlite.SQLiteDatabase

/**
 * Stands in for the transport event store's function type under its renamed name: a read or write
 * that the store runs on its database inside one transaction. It is also the store's operation
 * type, so [store.EventStoreImpl.runInTransaction] takes it as it is.
 */
interface QueryFunction : (SQLiteDatabase) -> Any? {
    /** What the function gives for [input], the store's database. */
    fun apply(input: Any?): Any?

    /** Hands the store's [database] on to [apply]. */
    override fun invoke(database: SQLiteDatabase): Any? = apply(database)
}
