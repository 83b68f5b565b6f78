package runtime

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose runtime's composer constants under the renamed name that the poll's
 * decompiled Java bodies read: [EMPTY] is [Composer.Empty], what rememberedValue gives where
 * nothing was remembered yet.
 */
object Composables {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
