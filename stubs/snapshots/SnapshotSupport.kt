@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.snapshots.Snapshot
import functions.Callback1

/**
 * Stands in for Compose runtime's snapshot under the renamed name the decompiled scroll layout node
 * holds the current one by.
 */
class StateSnapshot(@JvmField val snapshot: Snapshot) {
    /** The snapshot's read observer, or null where it has none. */
    fun readObserver(): Callback1? = snapshot.readObserver?.let { ReadObserver(it) }
}

/** A snapshot's read observer as a [Callback1]; [observer] is the snapshot's own function. */
class ReadObserver(@JvmField val observer: (Any) -> Unit) : Callback1 {
    override fun invoke(value: Any?): Any? = observer(value!!)
}

/**
 * Stands in for the steps of Compose runtime's `Snapshot.withoutReadObservation` under the renamed
 * names the decompiled Java spells it out with: each hands on to the served Snapshot.
 */
object SnapshotSupport {
    /** The current snapshot. */
    @JvmStatic
    fun current(): StateSnapshot? = StateSnapshot(Snapshot.current)

    /** Makes a snapshot current that observes no reads, and returns it. */
    @JvmStatic
    fun makeCurrent(previous: StateSnapshot?): StateSnapshot =
        StateSnapshot(Snapshot.makeCurrentNonObservable(previous?.snapshot))

    /** Makes [previous] current again with its [observer], after [makeCurrent] gave [nonObservable]. */
    @JvmStatic
    fun restore(previous: StateSnapshot?, nonObservable: StateSnapshot, observer: Callback1?) {
        Snapshot.restoreNonObservable(previous?.snapshot, nonObservable.snapshot, (observer as ReadObserver?)?.observer)
    }
}
