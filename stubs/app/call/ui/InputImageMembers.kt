package app.call.ui

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

/** The bitmap an ML Kit image was made from (null for media and buffer images), under the name ImageConversion reads. */
val InputImage.bitmap: Bitmap? get() = bitmapInternal
