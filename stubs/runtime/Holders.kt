package runtime

import androidx.compose.runtime.MutableFloatState

/*
 * Compose runtime pieces under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda) reads and writes.
 */

/** A snapshot state of any value. */
typealias MutableHolder = androidx.compose.runtime.MutableState<Any?>

/** A float snapshot state, set through [setFloat]. */
class FloatHolder(val state: MutableFloatState) {
    fun setFloat(value: Float) {
        state.floatValue = value
    }
}

/** Told of each state object read, as a snapshot's read observer is. */
fun interface ReadRecorder {
    fun recordRead(value: Any?)
}
