package Fc

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Stands in for the lazy list's item builder under its shrunk package, as `chat.ContentLambdaB`
 * remembers it: it adds one row per element of [items], each drawn by [block] with that element.
 * [variant] is the caller's kind (1 or 2), kept so that the two callers' builders stay apart.
 */
class ItemsLambda(
    private val items: List<*>,
    private val block: ComposableLambda,
    @JvmField val variant: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        items.forEach { element ->
            scope.item { block.invoke(element, currentComposer, 0) }
        }
    }
}
