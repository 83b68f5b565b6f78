package E1

import androidx.compose.ui.unit.IntOffset

/** A plain stand-in, under its obfuscated name, for a packed position [a] and its sum [d]. */
class h_2(@JvmField val a: Long) {
    companion object {
        /** The sum of the packed positions [first] and [second]. */
        @JvmStatic
        fun d(first: Long, second: Long): Long = (IntOffset(first) + IntOffset(second)).packedValue
    }
}
