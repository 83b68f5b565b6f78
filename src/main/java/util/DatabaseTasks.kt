package util

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * Runs [task] in one transaction of [database] off the main thread, as a Room DAO's suspending
 * write does, and returns what it returns.
 */
suspend fun <R> withDatabaseTransaction(database: RoomDatabase, task: Callable<R>): R =
    withContext(Dispatchers.IO) { database.runInTransaction(task) }

/**
 * Runs [task] against [database] off the main thread with no transaction of its own; the task's
 * statements open their own where they need one.
 */
suspend fun <R> executeOnDatabase(database: RoomDatabase, task: Callable<R>): R =
    withContext(Dispatchers.IO) { task.call() }
