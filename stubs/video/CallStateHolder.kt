package video

import androidx.compose.runtime.mutableStateOf

/**
 * Plain stand-in under a renamed name for the holder whose snapshot state MultiCallSuspendLambda's
 * kind 10 watches; nothing in the tree shows more of it than one value read in a snapshot.
 */
class CallStateHolder {
    /** The watched value, as snapshot state. */
    val state = mutableStateOf<Any?>(null)
}
