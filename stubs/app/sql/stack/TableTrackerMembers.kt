package app.sql.stack

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.collection.LinkedEntryMap
import java.util.Locale
import java.util.WeakHashMap

/*
 * Stands in for the bundled Room's table tracker under its shrunk field name `e`. The decompiled
 * flow code registers its observer by hand in the tracker's own bookkeeping (observer map,
 * per-table counters, trigger sync); this one keeps that bookkeeping and hands the observers on to
 * the real Room InvalidationTracker when the triggers are synced or an observer is removed.
 */

/** The table tracker of this database, one per database. */
internal val WorkDatabase_Impl.e: TableTracker
    get() = TableTracker.of(this)

/** Room's table tracker with the members that the decompiled flow code reads. */
class TableTracker private constructor(room: RoomDatabase) {
    private val real: InvalidationTracker = room.invalidationTracker

    /** The database, with the calls the flow code makes on it. */
    val database = TrackedDatabase(room)

    /** Lowercased view name to the tables behind it (Room keeps it private). */
    val viewTables: Map<String, Set<String>> = readField<Map<String, Set<String>>>("viewTables")
        .mapKeys { it.key.lowercase(Locale.US) }

    /** Lowercased table name to its index in the tracker's table list. */
    val tableIdLookup: Map<String, Int> = readField<Array<String>>("tableNames")
        .withIndex().associate { it.value.lowercase(Locale.US) to it.index }

    /** The observers added so far, each with its wrapper. */
    val observerMap = LinkedEntryMap()

    /** How many observers watch each table. */
    val observedTableCounter = ObservedTableCounter(tableIdLookup.size)

    private val handedOn = HashSet<InvalidationTracker.Observer>()

    /** Hands every observer of [observerMap] that Room does not know yet on to Room's tracker. */
    fun syncTriggers(db: SupportSQLiteDatabase) {
        // Room's own syncTriggers creates or drops the SQLite triggers on db, but this one leaves
        // db unused. It only hands each observer to Room's tracker once, through handedOn, and
        // leaves the triggers to that tracker.
        val observers = synchronized(observerMap) { observerMap.entries().map { it.key } }
        synchronized(observedTableCounter) { observedTableCounter.needsSync = false }
        for (observer in observers) {
            if (observer is InvalidationTracker.Observer && synchronized(handedOn) { handedOn.add(observer) }) {
                real.addObserver(observer)
            }
        }
    }

    /** Removes [observer] from the bookkeeping and from Room's tracker. */
    fun removeObserver(observer: InvalidationTracker.Observer) {
        // Room's removeObserver syncs the triggers itself when a table's count reaches zero. This
        // one only flags needsSync and hands the removal on to Room's tracker.
        synchronized(observerMap) { observerMap.remove(observer) } ?: return
        val tables = (observer as? app.model.TableObserver)?.tableNames ?: emptyArray()
        synchronized(observedTableCounter) {
            for (table in tables) {
                val id = tableIdLookup[table.lowercase(Locale.US)] ?: continue
                if (--observedTableCounter.tableObservers[id] == 0L) observedTableCounter.needsSync = true
            }
        }
        if (synchronized(handedOn) { handedOn.remove(observer) }) real.removeObserver(observer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> readField(name: String): T =
        InvalidationTracker::class.java.getDeclaredField(name).let {
            it.isAccessible = true
            it.get(real) as T
        }

    companion object {
        private val trackers = WeakHashMap<RoomDatabase, TableTracker>()

        fun of(room: RoomDatabase): TableTracker = synchronized(trackers) {
            trackers.getOrPut(room) { TableTracker(room) }
        }
    }
}

/** Per-table observer counts; [needsSync] is set when a count leaves or reaches zero. */
class ObservedTableCounter(tableCount: Int) {
    val tableObservers = LongArray(tableCount)
    var needsSync = false
}

/** The database as the flow code calls it: open state and the writable connection. */
class TrackedDatabase(private val room: RoomDatabase) {
    fun isOpen(): Boolean = room.isOpen

    fun getOpenHelper(): OpenHelper = OpenHelper()

    inner class OpenHelper {
        fun getWritableDatabase(): SupportSQLiteDatabase = room.openHelper.writableDatabase
    }
}
