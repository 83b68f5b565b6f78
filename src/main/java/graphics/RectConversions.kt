package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

/** Converts between Compose geometry and platform types. */
object RectConversions {
    /** The whole-pixel platform rectangle covering [rect]'s edges (truncated toward zero). */
    fun toAndroidRect(rect: Rect): android.graphics.Rect =
        android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())

    /** The Compose rect with [rect]'s edges. */
    fun toComposeRect(rect: RectF): Rect = rect.toComposeRect()
}
