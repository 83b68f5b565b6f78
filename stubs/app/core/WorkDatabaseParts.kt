package app.core

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import model.WorkNameQueries

/*
 * WorkManager's and Room's members under the shrunk names that DispatchTask's name query calls,
 * handed on to WorkManager and Room.
 */

/** The queries of work by name on this database. */
fun WorkDatabase.w(): WorkNameQueries = WorkNameQueries(this)

/** Fails when called inside a suspending transaction, as Room's blocking queries require. */
fun RoomDatabase.checkTransaction() = assertNotSuspendingTransaction()
