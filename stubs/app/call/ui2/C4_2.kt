package app.call.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Stands in for Compose's geometry helpers under a shrunk name: b hands on to Compose's
 * Rect(offset, size).
 */
object C4_2 {
    /**
     * The rectangle of [size] whose top-left corner is [offset], given as Compose's packed
     * offset (x in the high 32 bits, y in the low 32 bits, each a float's bits).
     */
    @JvmStatic
    fun b(offset: Long, size: Size): Rect {
        val topLeft = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
        return Rect(topLeft, size)
    }

    /** The same rectangle, with [size] packed as Compose packs it (width in the high half). */
    @JvmStatic
    fun b(offset: Long, size: Long): Rect =
        b(offset, Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
