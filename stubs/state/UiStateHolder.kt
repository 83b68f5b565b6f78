package state

import androidx.compose.runtime.mutableStateOf

/**
 * Plain stand-in under a renamed name for the UI state that MultiCallSuspendLambda's kinds 10 and
 * 12 copy a watched value into; nothing in the tree shows more of it than that one value.
 */
class UiStateHolder {
    /** The value last copied in, as snapshot state. */
    val state = mutableStateOf<Any?>(null)
}
