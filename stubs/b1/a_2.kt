package b1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Stands in for Compose UI's NestedScrollConnection under its obfuscated name, for decompiled Java
 * connections: [o0] is the pre-scroll in compiled form (the source as its number, 1 for user input
 * and 2 for the rest, and offsets packed as two floats in a long, x high and y low), and
 * onPreScroll hands on to it.
 */
interface a_2 : NestedScrollConnection {
    fun o0(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xFFFFFFFFL)
        val consumed = o0(if (source == NestedScrollSource.UserInput) 1 else 2, packed)
        return Offset(Float.fromBits((consumed ushr 32).toInt()), Float.fromBits(consumed.toInt()))
    }
}
