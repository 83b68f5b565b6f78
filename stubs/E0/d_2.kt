package E0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * Stands in for the Compose runtime's composable lambda under its obfuscated name (with the block
 * first): it hands on to the runtime's own composable lambda for [block] under [key]. Its arity is
 * the block's, so a cast to the block's function type passes Kotlin's arity check.
 */
class d_2 private constructor(internal val lambda: ComposableLambda, block: Any, unit: Unit) :
    ComposableLambda by lambda, FunctionBase<Any?> {

    constructor(block: Any, key: Int, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block), block, Unit)

    /** The runtime's [lambda] of [block], which it keeps in a composer. */
    constructor(lambda: ComposableLambda, block: Any) : this(lambda, block, Unit)

    override val arity: Int = (block as? FunctionBase<*>)?.arity
        ?: generateSequence<Class<*>>(block.javaClass) { it.superclass }
            .flatMap { it.interfaces.asSequence() }
            .mapNotNull { Regex("kotlin\\.jvm\\.functions\\.Function(\\d+)").matchEntire(it.name)?.groupValues?.get(1)?.toInt() }
            .maxOrNull() ?: 2
}
