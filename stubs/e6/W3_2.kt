package e6

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import composecall.callComposable

/**
 * The text-size reader under its obfuscated holder, for decompiled callers that pass the Composer
 * themselves: [e] is the dimension resource [id] as a text size in sp, at the current density.
 */
object W3_2 {
    @JvmStatic
    @JvmName("e")
    fun e(id: Int, composer: Composer): TextUnit =
        callComposable(composer, 0) { with(LocalDensity.current) { dimensionResource(id).toSp() } }
}
