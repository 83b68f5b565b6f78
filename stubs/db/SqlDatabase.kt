package db

/** Room's database under the name WorkManager's name query reads it by. */
typealias SqlDatabase = androidx.room.RoomDatabase
