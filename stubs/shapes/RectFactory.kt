package shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Compose geometry's Rect(offset, size) under the holder name the shimmer's draw lambda calls. */
object RectFactory {
    /** The rectangle of [size] whose top left is the packed offset [offset] (x high, y low bits). */
    fun rect(offset: Long, size: Size): Rect =
        Rect(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), size)
}
