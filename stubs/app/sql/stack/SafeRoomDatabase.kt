package app.sql.stack

/** Stands in for Room's database under the name that the cursor helpers take it by. */
typealias SafeRoomDatabase = androidx.room.RoomDatabase
