package roomsupport

import androidx.room.SharedSQLiteStatement
import chat.offline.UserConverters
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import java.util.concurrent.Callable

/**
 * A write of the user DAO [dao] that Room runs off the caller's thread. [kind] names the write;
 * the user store runs kind 9, which deletes every stored user with the DAO's shared delete
 * statement, in one transaction.
 */
class DaoCallable(@JvmField val kind: Int, @JvmField val dao: UserConverters) : Callable<Unit> {
    override fun call() {
        val statement = dao.sourceElement as SharedSQLiteStatement
        val database = dao.host as ChatDatabase_Impl
        val bound = statement.acquire()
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
    }
}
