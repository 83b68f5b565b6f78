package P0

import androidx.compose.ui.geometry.Offset as ComposeOffset

/**
 * Compose UI's Offset read from its packed form (x in the high half, y in the low half), as the
 * decompiled lambdas read a rect's centre.
 */
object Offset {
    /** The x of the offset packed as [packed]. */
    @JvmStatic
    fun x(packed: Long): Float = ComposeOffset(packed).x

    /** The y of the offset packed as [packed]. */
    @JvmStatic
    fun y(packed: Long): Float = ComposeOffset(packed).y
}
