/*
 * Awaits the original call and applies the owner's mapper to an Ok value, passing Err through
 * unchanged.
 */
package app.async

import app.result.Err
import app.result.Error
import app.result.Ok
import app.result.Outcome

internal class ResultMapper(private val owner: ConvertedCall<Any, Any>) {
    suspend fun run(): Outcome {
        val initialResult = owner.originalCall.await()
        var mappedResult = if (owner.cancelCheck.isCancelled()) null else initialResult
        if (mappedResult != null) {
            mappedResult = when (val current = mappedResult) {
                is Ok<*> -> Ok(owner.mapper(current.value))
                is Err -> current
            }
        }
        // Cancellation is checked before and after mapping; if either check reports it, the
        // canceled-execution Err replaces the result.
        val finalResult: Outcome? = if (owner.cancelCheck.isCancelled()) null else mappedResult
        return finalResult ?: Err(Error("The call was canceled before complete its execution."))
    }
}
