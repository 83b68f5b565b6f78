package e6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composecall.callComposable

/**
 * Stands in for Compose UI's painterResource under its obfuscated holder, for decompiled callers
 * that pass the Composer themselves: [i] is the painter of drawable [id], read on [composer].
 */
object u0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(id: Int, changed: Int, composer: Composer): Painter = callComposable(composer, 0) { painterResource(id) }
}
