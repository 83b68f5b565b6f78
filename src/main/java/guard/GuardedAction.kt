package guard

/**
 * Work on the event store's database that runs while the store's guard is held.
 */
interface GuardedAction {
    /** Runs the work and returns its result. */
    fun runDatabaseTask(): Any?
}
