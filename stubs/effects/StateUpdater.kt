package effects

/**
 * Stands in for a bundled pending state change that a dispatch runnable commits later.
 */
interface StateUpdater {
    /** Applies the pending change. */
    fun commit()
}

/**
 * Stands in for the bundled owner of a pending state change; the dispatch runnable that commits
 * the change is made with it but doesn't keep it.
 */
interface StateOwner
