package composables

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Stands in for androidx core's Drawable.toBitmap under the renamed name the image slot calls. */
object DrawableBitmaps {
    /** [drawable] drawn into a new bitmap of [width] by [height]. */
    fun toBitmap(drawable: Drawable, width: Int, height: Int): Bitmap = drawable.toBitmap(width, height)
}
