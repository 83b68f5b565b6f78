package tasks

/**
 * Told when a task finishes successfully.
 */
interface SuccessListener {
    /** Called once with the task's result. */
    fun handleResult(result: Any?)
}
