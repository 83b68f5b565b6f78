/*
 * Suspending single-method handler, writable as a lambda.
 */
package event

/**
 * Takes the events of a synced batch one at a time, in the batch's order; a sync hands every
 * event of the batch to each handler it was given.
 */
fun interface EventHandler {
    suspend fun handle(event: Any?)
}
