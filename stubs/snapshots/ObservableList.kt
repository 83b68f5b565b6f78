package snapshots

/** Compose's snapshot state list under its renamed name. */
typealias ObservableList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
