package app.call.ui

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import composecall.callComposable

/** Stands in for Compose UI's dimensionResource under its obfuscated holder, in compiled form. */
object v0_2 {
    /** The dimension resource [id] in dp. */
    @JvmStatic
    fun a(@DimenRes id: Int, composer: Composer): Float =
        callComposable(composer, 0) { dimensionResource(id).value }
}
