/*
 * Stands in for androidx.sqlite's statement interface under its renamed name: a compiled
 * statement's binds (b3.c_2) plus running it as an insert or an update/delete.
 */
package sql

/** A compiled statement that binds its arguments and runs. */
interface SqlBinder : b3.c_2 {
    /** Runs the insert; the new row id, or -1. */
    fun insert(): Long

    /** Runs the update or delete; the number of rows it changed. */
    fun update(): Int
}
