package id

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil.ImageLoader

/**
 * Stands in, under its renamed name, for the chat SDK's image-loader composition local: [DEFAULT]
 * holds the Coil image loader that a screen provides to its images, none unless one is provided.
 */
object MessageTask {
    @JvmField
    val DEFAULT: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }
}
