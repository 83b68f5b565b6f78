/*
 * Supplies one shared span callback for a lazy grid: called with the grid's span scope, it makes
 * every item it is applied to occupy two cells.
 */
package app.login.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

public class EmptyItemFactory(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as LazyGridItemSpanScope
        // The item spans two grid cells
        return GridItemSpan(2)
    }

    public companion object {
        @JvmField
        public val INSTANCE: EmptyItemFactory = EmptyItemFactory(1)
    }
}
