/*
 * Adapts Android's SQLiteProgram to the c_2 binding interface: each method forwards its index and
 * value unchanged to the matching bind call, so indices are 1-based as SQLiteProgram expects, and
 * close closes the wrapped program.
 */
package app.database

import android.database.sqlite.SQLiteProgram
import b3.c_2

open class StatementBinder(
    val delegate: SQLiteProgram,
) : c_2 {
    final override fun z(index: Int) {
        delegate.bindNull(index)
    }

    final override fun P(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    final override fun A(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    final override fun p(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    final override fun V(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    final override fun close() {
        delegate.close()
    }
}
