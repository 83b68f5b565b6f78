package e6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import composecall.callComposable

/**
 * Stands in for Compose UI's colorResource under its obfuscated holder, for decompiled callers
 * that pass the Composer themselves: [a] is the colour of resource [id], read on [composer].
 */
object t0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(id: Int, composer: Composer): Color = callComposable(composer, 0) { colorResource(id) }
}
