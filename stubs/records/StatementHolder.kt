package records

import androidx.room.RoomDatabase

/**
 * Plain stand-in for a Room DAO's generated shared statement, merged into one kind-switched class;
 * nothing in the tree shows its SQL. It keeps the [database] and the [kind] its DAO passes
 * (app.support2.ChatCampaignStore's DAO constructor builds three).
 */
class StatementHolder(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
