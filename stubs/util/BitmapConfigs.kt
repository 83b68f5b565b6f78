package util

import android.graphics.Bitmap
import android.os.Build

/**
 * Stands in for Coil's internal bitmap-config helpers under their renamed name: whether a
 * config is the hardware one, which exists from API 26.
 */
object BitmapConfigs {
    fun isHardware(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

/** Stands in for coil-gif's copy of the same helper under its renamed name. */
object GifConfigs {
    fun isHardware(config: Bitmap.Config?): Boolean = BitmapConfigs.isHardware(config)
}
