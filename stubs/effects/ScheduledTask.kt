package effects

/**
 * Stands in for a bundled task that a dispatch runnable runs when its turn comes.
 */
interface ScheduledTask {
    /** Runs the task. */
    fun execute()
}
