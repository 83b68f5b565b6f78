@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshot

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Stands in for the Compose runtime's snapshot under the renamed name that the list builder
 * (app.ui.ListBuilderLambda, kinds 3 and 4) uses to read state without read observation. Hands on to
 * the served runtime's [Snapshot].
 */
class EventRecord(val snapshot: Snapshot) {

    /** The observer told of every state read in this snapshot, if any. */
    fun readObserver(): ((Any) -> Unit)? = snapshot.readObserver

    companion object {
        /** The snapshot current on this thread, or null when none is entered. */
        @JvmStatic
        fun current(): EventRecord? = Snapshot.currentThreadSnapshot?.let(::EventRecord)

        /** Makes a non-observing snapshot current in place of [record]; the one entered. */
        @JvmStatic
        fun enter(record: EventRecord?): EventRecord? =
            Snapshot.makeCurrentNonObservable(record?.snapshot)?.let(::EventRecord)

        /** Leaves [entered] and makes [record] current again with its [observer]. */
        @JvmStatic
        fun restore(record: EventRecord?, entered: EventRecord?, observer: ((Any) -> Unit)?) {
            Snapshot.restoreNonObservable(record?.snapshot, entered?.snapshot, observer)
        }
    }
}
