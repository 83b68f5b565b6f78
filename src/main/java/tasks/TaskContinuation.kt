package tasks

/**
 * Continues a finished task: turns it into the next step's value (or throws its failure).
 */
interface TaskContinuation {
    /** The next step's value for the finished [input]. */
    fun awaitRegistrationToken(input: BasicTask): Any
}
