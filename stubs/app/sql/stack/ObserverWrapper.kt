package app.sql.stack

import androidx.room.InvalidationTracker

/*
 * Stands in for the bundled Room's observer wrapper: the entry that the table tracker keeps in its
 * observer map for each observer, with the ids and names of the tables the observer watches.
 */

/** One observer with the resolved ids and names of its tables. */
class ObserverWrapper(
    val observer: InvalidationTracker.Observer,
    val tableIds: IntArray,
    val tableNames: Array<String>
)
