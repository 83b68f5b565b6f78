package app.call.ui

/**
 * Stands in for the packing factory that app.login.content.DefaultStateProvider calls with two
 * ints; nothing in the tree shows which library function it is, so it packs the pair as Compose's
 * packed pairs do (the first in the high 32 bits, the second in the low).
 */
object RoomTransactions {
    /** [first] and [second] packed into one long. */
    @JvmStatic
    fun newRoomTransaction(first: Int, second: Int): Long =
        (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}

/**
 * Runs [body] in one transaction of [database] off the main thread, as Room's suspending DAO
 * methods run their inserts.
 */
suspend fun runInTransaction(database: androidx.room.RoomDatabase, body: java.util.concurrent.Callable<*>) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        database.runInTransaction(body)
    }
}
