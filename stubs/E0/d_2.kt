package E0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stands in for the Compose runtime's composable lambda under its obfuscated name (with the block
 * first): it hands on to the runtime's own composable lambda for [block] under [key].
 */
class d_2(block: Any, key: Int, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
