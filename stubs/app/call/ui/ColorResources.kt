package app.call.ui

import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Stands in for Compose UI's colour resource reader in its compiled form (explicit Composer),
 * under the holder name the chat colour sets call.
 */
object ColorResources {
    /** The colour of resource [id], read on [composer], packed as a Compose colour's value. */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long =
        callComposable(composer, 0) { androidx.compose.ui.res.colorResource(id).value.toLong() }
}
