package geometry

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset in its packed form (the float bits of x in the high 32 bits, of y in the low),
 * as bundled code stores it; [offset] is the served Offset it stands for.
 */
class PackedPoint(@JvmField val packed: Long) {
    val offset: Offset
        get() = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
