package observers

import androidx.compose.runtime.snapshots.Snapshot

/**
 * A snapshot apply observer: gets the changed state objects and the snapshot they were applied
 * from.
 */
typealias ApplyObserverFunction = (Set<Any>, Snapshot) -> Unit
