package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Plain stand-in under a renamed name for the item content of an unkeyed lazy list over [items]
 * (app.chat.avatar.IndexedItemLambda's list builder, variant 5). Nothing in the tree shows what a
 * row draws, so each item only reads its element (an index out of range throws, as there) and
 * draws nothing.
 */
class RowItemContent(
    @JvmField val variant: Int,
    @JvmField val items: List<*>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        items[index]
    }
}
