package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Stands in for Compose's Android image bitmap under the renamed name the image slot builds. */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** The renamed image type of the handle-image cache: Compose's image bitmap. */
typealias BitmapImage = ImageBitmap

/** The platform bitmap behind an image that was made on Android. */
val ImageBitmap.bitmap: Bitmap get() = asAndroidBitmap()
