@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints read and copied by their packed value, under the renamed name the
 * decompiled scroll layout node calls (the value class's own members are not callable from Java).
 */
object ConstraintsUtil {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * Constraints' `copy` with its defaults mask: a bounds argument whose bit is set in [mask]
     * (1 min width, 2 max width, 4 min height, 8 max height) keeps the constraints' own value.
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val own = Constraints(constraints)
        return own.copy(
            minWidth = if (mask and 1 != 0) own.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) own.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) own.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) own.maxHeight else maxHeight,
        ).value
    }
}
