/*
 * Provides four shared one-argument lambdas whose bodies are chosen by caseIndex. One returns
 * Unit, one returns null, one rebuilds a list scroll state from a saved pair, and one returns the
 * EmptyItems singleton. Any other index returns null.
 */
package app.core.lambdas

import kotlin.jvm.internal.Lambda
import lists.EmptyItems
import androidx.compose.foundation.lazy.LazyListState as ListScrollState

/** Shared one-argument lambda; [caseIndex] selects which body runs. */
class IndexedFunction(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> Unit
        1 -> null
        2 -> {
            // restores a scroll state saved as [index, offset]
            val list = p1 as List<*>
            // Expects at least two Number entries; the first becomes the index and the second the
            // offset.
            ListScrollState((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        3 -> EmptyItems.INSTANCE
        else -> null
    }

    companion object {
        @JvmField
        val indexZero = IndexedFunction(1, 0)

        @JvmField
        val indexOne = IndexedFunction(1, 1)

        @JvmField
        val indexTwo = IndexedFunction(1, 2)

        @JvmField
        val indexThree = IndexedFunction(1, 3)
    }
}
