/*
 * Registers an observer for a set of tables with the database's invalidation tracker, then re-runs
 * a query on each signal and forwards each result. The observer is removed when the loop stops.
 * View names are expanded into their underlying tables, and all names are turned into table ids
 * before anything is registered. Per-table observer counts in the tracker decide whether triggers
 * need syncing, and only a table's first observer marks it. Registration is skipped, and the
 * counts are left alone, when the same observer is already in the tracker's map.
 */
package app.sql.stack

import androidx.work.impl.WorkDatabase_Impl
import app.collection.LinkedEntry
import app.model.TableObserver
import chat.flow.DaoCallableWithArg
import kotlinx.coroutines.channels.Channel
import java.util.Locale

/**
 * Registers [invalidationObserver] with the database's tracker, then runs [callable] and sends its result
 * to [results] for every signal received on [signals]. The observer is removed again when the loop ends.
 */
suspend fun tableTrackerCoroutine(
    db: WorkDatabase_Impl,
    invalidationObserver: TableObserver,
    signals: Channel<Unit>,
    callable: DaoCallableWithArg,
    results: Channel<Any?>
) {
    val tracker = db.e
    val tableNames = invalidationObserver.tableNames as Array<String>

    // Table names that stand for several tables are replaced by the tables behind them.
    val resolvedTableNames = buildSet {
        // Names are lowercased with Locale.US for lookup. A view is replaced by its tables, and
        // the set drops duplicates, so a view plus one of its own tables yields that table only
        // once.
        for (tableName in tableNames) {
            val locale = Locale.US
            val str = tableName.lowercase(locale)
            val viewTables = tracker.viewTables

            if (viewTables.containsKey(str))
            {
                val str2 = tableName.lowercase(locale)
                addAll(viewTables[str2]!! as Collection<String>)
            }
            else
            {
                add(tableName)
            }
        }
    }

    val strArray = resolvedTableNames.toTypedArray()

    val tableIds = strArray.map {
        val locale = Locale.US
        val str = it.lowercase(locale)
        // An unknown name throws IllegalArgumentException here, before the observer is added or
        // any count changes.
        tracker.tableIdLookup[str] as Int? ?: throw IllegalArgumentException("There is no table with name $it")
    }.toIntArray()

    val wrapper = ObserverWrapper(invalidationObserver, tableIds, strArray)

    // Adds the wrapper unless an entry for this observer already exists.
    val existing = synchronized(tracker.observerMap) {
        val map = tracker.observerMap
        val entry = map.getEntry(invalidationObserver)
        if (entry != null) {
            entry.value
        } else {
            // The new entry is appended at the end of the map's linked entries; when the map is
            // empty it becomes both start and end.
            val newEntry = LinkedEntry(invalidationObserver, wrapper)
            map.size++
            val end = map.end
            if (end == null) {
                map.start = newEntry
                map.end = newEntry
            } else {
                end.next = newEntry
                newEntry.previous = end
                map.end = newEntry
            }
            null
        }
    } as ObserverWrapper?

    if (existing == null) {
        val counter = tracker.observedTableCounter
        val ids = tableIds.copyOf()
        var changed = false
        synchronized(counter) {
            // Example: ids 3 and 5 with counts 0 and 2 become 1 and 3. Only table 3 went up from
            // zero, so needsSync is set and the triggers are synced, provided the database is
            // open.
            for (id in ids) {
                if (counter.tableObservers[id]++ == 0L) {
                    counter.needsSync = true
                    changed = true
                }
            }
        }
        if (changed) {
            val database = tracker.database
            if (database.isOpen()) {
                tracker.syncTriggers(database.getOpenHelper().getWritableDatabase())
            }
        }
    }

    // The loop runs until the signals channel is closed or the coroutine is cancelled. The finally
    // block unregisters the observer on either path, including when callable or send throws.
    try {
        val iterator = signals.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            val value = callable.call()
            results.send(value)
        }
    } finally {
        tracker.removeObserver(invalidationObserver)
    }
}
