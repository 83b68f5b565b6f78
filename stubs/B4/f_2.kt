// Stands in for a bundled lazy list content lambda under its obfuscated name.
package B4

import E0.d_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * Stands in for a compiled lazy list content lambda under its obfuscated name, built as
 * ([count], [item], [kind]): kind 0 lists [count] rows, each drawn by [item] (a composable
 * lambda of the item scope).
 */
class f_2(private val count: Int, private val item: d_2, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind != 0) throw UnsupportedOperationException("lazy list content kind $kind")
        scope.items(count) { item.invoke(this, currentComposer, 0) }
    }
}
