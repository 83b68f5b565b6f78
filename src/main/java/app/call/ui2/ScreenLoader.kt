package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import coil.ImageLoader
import composecall.callComposable

/** Reads the image loader that a screen's images load with, in compiled form. */
object ScreenLoader {
    /** The loader that [local] provides on [composer], else the app's own Coil loader. */
    @JvmStatic
    fun load(local: ProvidableCompositionLocal<ImageLoader?>, composer: Composer): ImageLoader =
        callComposable(composer, 0) { local.currentOrDefault() }
}
