package app.holder3

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import composecall.callComposable

/** Compose's dimensionResource in its compiled form (explicit Composer), under the holder name the scanner's lambdas call. */
object DimenResources {
    /** The dimension resource [id] in Dp, read on [composer]. */
    @JvmStatic
    fun dimension(@DimenRes id: Int, composer: Composer): Dp = callComposable(composer, 0) { dimensionResource(id) }
}
