package trackers

import constraints.ConstraintListener

/**
 * Stands in for WorkManager's constraint tracker under its renamed name: its [listeners], guarded by
 * [lock]; [stopTracking] runs when the last listener leaves ([onStop] does the tracking's own stop).
 */
class ConstraintTracker(private val onStop: () -> Unit = {}) {
    val lock = Any()
    // Unlike WorkManager's tracker, nothing here adds or removes listeners.
    val listeners = LinkedHashSet<ConstraintListener>()
    var tracking: Boolean = false
        private set

    fun startTracking() {
        tracking = true
    }

    fun stopTracking() {
        tracking = false
        onStop()
    }
}
