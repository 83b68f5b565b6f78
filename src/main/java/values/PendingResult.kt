package values

/**
 * A value kept to be handed on later as a task's result.
 */
interface PendingResult
