package j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalDensity as LocalDensityValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewRootForTest
import composecall.callComposable

/**
 * Stands in for Compose UI's providers of a root's composition locals under the name the
 * decompiled compose lambda uses, in compiled form (Composer, changed mask).
 */
object LocalDensity {
    /** Runs [content] with [owner]'s density and [uriHandler] provided. */
    @JvmStatic
    fun provideLocals(owner: RootForTest, uriHandler: UriHandler, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // Compose's own provider for a root also supplies layout direction, the focus manager,
            // the clipboard and other locals here.
            CompositionLocalProvider(LocalDensityValue provides owner.density, LocalUriHandler provides uriHandler) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    /** Runs [content] with [root]'s view, density and [uriHandler] provided. */
    @JvmStatic
    fun provideLocals(root: ViewRootForTest, uriHandler: UriHandler, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // Compose's Android provider also supplies the context, the configuration and the
            // lifecycle owner here.
            CompositionLocalProvider(LocalView provides root.view) {
                provideLocals(root as RootForTest, uriHandler, content, currentComposer, 0)
            }
        }
    }
}
