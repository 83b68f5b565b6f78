package utils

import androidx.compose.ui.unit.Constraints as LayoutConstraints

/**
 * Compose's Constraints under the name that decompiled Java reads them by: the packed long of a
 * [LayoutConstraints] and its four bounds (the value class's own getters are not callable from
 * Java).
 */
object Constraints {
    @JvmStatic
    @JvmName("minWidth")
    fun minWidth(constraints: LayoutConstraints): Int = constraints.minWidth

    @JvmStatic
    @JvmName("maxWidth")
    fun maxWidth(constraints: LayoutConstraints): Int = constraints.maxWidth

    @JvmStatic
    @JvmName("minHeight")
    fun minHeight(constraints: LayoutConstraints): Int = constraints.minHeight

    @JvmStatic
    @JvmName("maxHeight")
    fun maxHeight(constraints: LayoutConstraints): Int = constraints.maxHeight
}
