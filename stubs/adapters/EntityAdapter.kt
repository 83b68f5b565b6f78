package adapters

import androidx.room.RoomDatabase

/**
 * Plain stand-in for a Room DAO's generated insert adapter, merged into one kind-switched class;
 * nothing in the tree shows its SQL or bindings. It keeps the [database] it writes to and the
 * [kind] its DAO passes (app.support2.ChatCampaignStore's DAO constructor builds one).
 */
class EntityAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
