package H0

/*
 * The Compose runtime's snapshot types under the names the decompiled apply observers use: the
 * snapshot a change set was applied in, and a state object that can tell which readers read it
 * (the runtime's public StateObject; its reader check is in the observers' package).
 */

/** The Compose runtime's Snapshot. */
typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

/** The Compose runtime's StateObject. */
typealias TrackedStateObject = androidx.compose.runtime.snapshots.StateObject
