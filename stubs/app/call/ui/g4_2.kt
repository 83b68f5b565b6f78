package app.call.ui

import androidx.compose.ui.unit.IntOffset

/** Compose's IntOffset packing under an obfuscated name: [a] packs [x] and [y]. */
object g4_2 {
    @JvmStatic
    fun a(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    /** Whether [a] equals [b] (both may be null). */
    @JvmStatic
    fun d(a: Any?, b: Any?): Boolean = a == b
}
