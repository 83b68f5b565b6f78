// Plain stand-in, under its obfuscated name, for the item body of a lazy list that a bundled list
// builds; nothing in the tree shows what an item draws, so it draws nothing.
package Bc

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The body of item `index` of [items], with the two states the list keeps, the callback for a
 * removed item and the [kind] of list that built it.
 */
class N_2(
    @JvmField val items: List<*>,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val onRemoved: ((Any) -> Any)?,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    }
}
