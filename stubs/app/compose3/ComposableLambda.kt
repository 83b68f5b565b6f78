package app.compose3

import kotlin.jvm.internal.FunctionBase

/**
 * Stands in for the Compose runtime's composable lambda under the renamed name that the poll and
 * chat singletons build (`new ComposableLambda(block, key, tracked)`): it hands on to the shrunk
 * stand-in [E0.d_2], which wraps the runtime's own composable lambda for the block under the key.
 */
class ComposableLambda private constructor(private val lambda: E0.d_2) :
    androidx.compose.runtime.internal.ComposableLambda by lambda, FunctionBase<Any?> by lambda {

    constructor(block: Any, key: Int, tracked: Boolean) : this(E0.d_2(block, key, tracked))
}
