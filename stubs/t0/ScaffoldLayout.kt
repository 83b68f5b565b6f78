package t0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composecall.callComposable

/**
 * Stands in for Material 3's Scaffold in the compiled form the decompiled compose lambda calls,
 * with an explicit Composer; [scaffold] hands on to [Scaffold].
 */
object ScaffoldLayout {
    /**
     * A Scaffold with [topBar] over [content] in [modifier]. [defaults] marks the parameters the
     * caller left at their default (bit n for parameter n), which then take Material 3's own.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier,
        topBar: ComposableLambda,
        bottomBar: ComposableLambda?,
        snackbarHost: ComposableLambda?,
        floatingActionButton: ComposableLambda?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // floatingActionButtonPosition is ignored, so the button always sits at Material 3's
            // default spot. A defaulted content colour is derived from the background, where
            // Material 3 derives it from the container colour passed.
            Scaffold(
                modifier = modifier,
                topBar = { topBar.invoke(currentComposer, 0) },
                bottomBar = { bottomBar?.invoke(currentComposer, 0) },
                snackbarHost = { snackbarHost?.invoke(currentComposer, 0) },
                floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
                containerColor = if (defaults and 0x40 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
                contentColor = if (defaults and 0x80 != 0) androidx.compose.material3.contentColorFor(androidx.compose.material3.MaterialTheme.colorScheme.background) else Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            ) { padding: PaddingValues ->
                content.invoke(padding, currentComposer, 0)
            }
        }
    }
}
