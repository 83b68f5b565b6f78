package tasks

/**
 * Told when a task finishes, successfully or not.
 */
interface CompletionListener {
    /** Called once with the finished [task]. */
    fun onComplete(task: BasicTask)
}
