package e6

import androidx.compose.runtime.Composer
import app.call.ui.StringResources

/**
 * Stands in for Compose UI's stringResource under its obfuscated holder, for decompiled callers
 * that pass the Composer themselves: [c] is the text of resource [id], read on [composer].
 */
object x0_2 {
    @JvmStatic
    fun c(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)

    /** The string resource [id] formatted with [args] (stringResource with format arguments). */
    @JvmStatic
    fun d(id: Int, args: Array<Any?>, composer: Composer): String =
        composecall.callComposable(composer, 0) { androidx.compose.ui.res.stringResource(id, *(args as Array<Any>)) }
}
