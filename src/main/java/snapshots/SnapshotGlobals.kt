package snapshots

import observers.ApplyObserverFunction

/**
 * Process-wide snapshot state: the registered apply observers and the lock that guards them.
 */
object SnapshotGlobals {
    /** Guards [applyObservers]. */
    val lock = Any()

    /** The apply observers; replaced as a whole under [lock], never changed in place. */
    var applyObservers: List<ApplyObserverFunction> = emptyList()
}
