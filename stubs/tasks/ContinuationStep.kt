package tasks

/**
 * Stands in for Play services' task continuation under its renamed name: turns a finished task
 * into the value the next step gets.
 */
interface ContinuationStep {
    /** The value that follows on from the finished [ticket]. */
    fun statusCode(ticket: Modifier2?): Any
}
