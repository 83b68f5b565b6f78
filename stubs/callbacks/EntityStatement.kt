package callbacks

import androidx.room.RoomDatabase

/**
 * Plain stand-in for a Room DAO's generated update or delete adapter, merged into one
 * kind-switched class; nothing in the tree shows its SQL. It keeps the [database] and the [kind]
 * its DAO passes (app.support2.ChatCampaignStore's DAO constructor builds one).
 */
class EntityStatement(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
