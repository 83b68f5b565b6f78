package tasks

/**
 * A task's outcome: whether it is complete, canceled, failed with [exception] or done with
 * [result]. Readers take [lock] to see the four as one state.
 */
class BasicTask(
    val isComplete: Boolean,
    val isCanceled: Boolean,
    val exception: Exception?,
    val result: Any?,
) {
    /** Guards the task's state. */
    val lock = Any()
}
