package graphics

import androidx.compose.ui.geometry.Rect

/** Converts Compose geometry to platform types. */
object RectConversions {
    /** The whole-pixel platform rectangle covering [rect]'s edges (truncated toward zero). */
    fun toAndroidRect(rect: Rect): android.graphics.Rect =
        android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}
