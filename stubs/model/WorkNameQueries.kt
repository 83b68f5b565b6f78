package model

import androidx.room.RoomDatabase

/** Stands in for WorkManager's queries of work by name under its renamed name: [database] is the work database. */
class WorkNameQueries(val database: RoomDatabase)
