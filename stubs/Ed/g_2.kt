// Stands in for a bundled chat SDK's offline repository under its obfuscated name (plain stand-in).
package Ed

import androidx.room.RoomDatabase

/** The offline repository over the chat database [X]. */
class g_2(@JvmField val X: RoomDatabase)
