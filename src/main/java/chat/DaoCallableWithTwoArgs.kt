package chat

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import message.CleanupDao

/**
 * Runs a DAO write that takes two keys on [owner] with [first] and [second]. [opCode] names the
 * write; its one caller passes 2, which deletes the stored message of channel [first] with id
 * [second].
 */
class DaoCallableWithTwoArgs(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    @JvmField val opCode: Int,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        // The same acquire, bind, delete and release pattern as the one-key deletes, with the
        // channel id at position 1 and the message id at position 2.
        val dao = owner as CleanupDao
        val statement = dao.deleteOneStatement as SharedSQLiteStatement
        val database: RoomDatabase = dao.database
        val bound = statement.acquire()
        bound.bindString(1, first as String)
        bound.bindString(2, second as String)
        try {
            database.beginTransaction()
            try {
                bound.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(bound)
        }
        return Unit
    }
}
