package app.call.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for a bundled layout composable under its obfuscated holder: the column that the
 * render lambdas stack their content in (Compose's Column); the decompiled callers pass the
 * composer themselves.
 */
object v4_2 {

    /** Stacks [content] in a column sized and decorated by [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) { Column(modifier) { content.invoke(currentComposer, 0) } }
    }
}
