package app.ui.screen

import androidx.compose.runtime.IntState

/*
 * The scroll state's states and their reads under the bundled Compose's shrunk member names, as the
 * scroll node's semantics lambdas (FloatValueLambda) read them: the state's fields go in the
 * library's order, a the scroll value and d its maximum, and i is an IntState's value.
 */

/** The scroll value's state. */
val ScrollingState.a: IntState
    get() = valueState

/** The maximum scroll value's state. */
val ScrollingState.d: IntState
    get() = maxState

/** The state's value. */
fun IntState.i(): Int = intValue
