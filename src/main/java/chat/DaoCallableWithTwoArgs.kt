package chat

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import message.CleanupDao

/**
 * Runs one DAO write that takes two keys, selected by [opCode], on [owner] with [first] and
 * [second]. Opcode 2 deletes the one stored message of channel [first] with id [second].
 */
class DaoCallableWithTwoArgs(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val opCode: Int,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? = when (opCode) {
        2 -> {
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
            Unit
        }
        else -> throw IllegalArgumentException("No two-key DAO write $opCode")
    }
}
