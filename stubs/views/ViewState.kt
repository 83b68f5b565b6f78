package views

import androidx.compose.runtime.mutableStateOf

/**
 * Plain stand-in under a renamed name for the view state whose snapshot value MultiCallSuspendLambda's
 * kind 12 watches; nothing in the tree shows more of it than one value read in a snapshot.
 */
class ViewState {
    /** The watched value, as snapshot state. */
    val state = mutableStateOf<Any?>(null)
}
