package tasks

/**
 * Continues a successful task with a new task.
 */
interface SuccessTaskContinuation {
    /** The task that follows on from the successful result [newState]. */
    fun toTask(newState: Any?): BasicTask
}
