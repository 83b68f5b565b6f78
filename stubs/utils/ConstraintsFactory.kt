package utils

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints factory under the name that decompiled Java calls it by, giving the
 * packed long that Java holds: [create] from four bounds, [createWithFlags] the compiled call with
 * defaults: the widths given, unless their mask bit (1 min width, 2 max width) is set, and the
 * heights at their defaults (0 to unbounded).
 */
object ConstraintsFactory {
    @JvmStatic
    @JvmName("create")
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    @JvmName("createWithFlags")
    fun createWithFlags(minWidth: Int, maxWidth: Int, mask: Int): Constraints = Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth,
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    )
}
