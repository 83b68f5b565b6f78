/*
 * Stands in for the bundled Compose geometry's packing helpers under their renamed package: they
 * build offsets and sizes with the served Compose classes and give back the packed long.
 */
package app.graphics.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** Builds packed offsets. */
object OffsetMath {
    /** The offset ([x], [y]) packed in one long. */
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}

/** Builds packed sizes and reads their centre. */
object SizeMath {
    /** The size [width] by [height] packed in one long. */
    fun size(width: Float, height: Float): Long = Size(width, height).packedValue

    /** The packed offset of the middle of the packed size [packed]. */
    fun center(packed: Long): Long = Size(packed).center.packedValue
}
