package e6

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import composecall.callComposable

/**
 * Stands in for Compose UI's dimensionResource under its obfuscated holder, for decompiled callers
 * that pass the Composer themselves: [a] is the dimension of resource [id] in dp, read on [composer].
 */
object v0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(id: Int, composer: Composer): Dp = callComposable(composer, 0) { dimensionResource(id) }
}
