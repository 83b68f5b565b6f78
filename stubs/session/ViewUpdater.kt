package session

/**
 * Stands in for a bundled view that brings itself up to date when a dispatch runnable asks.
 */
interface ViewUpdater {
    /** Updates the view. */
    fun update()
}
