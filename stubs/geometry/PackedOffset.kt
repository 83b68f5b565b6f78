package geometry

import androidx.compose.ui.unit.IntOffset

/**
 * Compose's IntOffset in its packed form (x in the high 32 bits, y in the low), under the name that
 * ui.transition.SpecDefaults gives it; [offset] is the served IntOffset it stands for.
 */
class PackedOffset(@JvmField val packed: Long) {
    val offset: IntOffset get() = IntOffset((packed ushr 32).toInt(), packed.toInt())
}
