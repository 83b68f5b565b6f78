package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Stands in for Compose's Android image bitmap under the renamed name the image slot builds. */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
