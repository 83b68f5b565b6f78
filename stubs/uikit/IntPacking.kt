package uikit

import androidx.compose.ui.util.packInts

/** Stands in for Compose UI's int packing under the renamed holder that the text range helpers call. */
object IntPacking {
    /** [start] and [end] packed into one value, as a TextRange holds them. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = packInts(start, end)
}
