/*
 * An abstract Room database whose subclass supplies the message DAO; callers reach the DAO only
 * through messageDao.
 */
package app.sql.stack

import androidx.room.RoomDatabase
import message.MessageDao

/**
 * The chat SDK's offline database as its DAOs and callables see it: a Room database that hands out
 * the message DAO. ChatDatabase_Impl is its one implementation.
 */
abstract class Database : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
