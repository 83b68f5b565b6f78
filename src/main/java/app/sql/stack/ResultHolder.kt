/*
 * A coroutine context element keyed by its companion, so code can look it up with
 * context[ResultHolder] to find the transaction context to run in.
 */
package app.sql.stack

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine that runs inside a database transaction: [element] is the transaction's own
 * context, so queries started from it reuse the transaction instead of the database's dispatcher.
 */
class ResultHolder(val element: CoroutineContext) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ResultHolder>
}
