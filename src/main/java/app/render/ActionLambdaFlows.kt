/*
 * Short-named extensions that set a state flow's value and emit on a shared flow.
 */
package app.render

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the flow's value, under the shrunk name that [ActionLambda] calls. */
internal fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}

/** Sends one event without suspending, under the shrunk name that [ActionLambda] calls. */
internal fun MutableSharedFlow<Unit>.a() {
    // tryEmit's result is ignored, so an event the flow cannot take at once is lost.
    tryEmit(Unit)
}
