package plugins

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose3.ComposableLambda
import com.skydoves.landscapist.ImageOptions

/*
 * Stands in for Landscapist's image plugin types in the compiled form that decompiled plugins
 * implement them: the composable draw call takes the Composer and changed mask explicitly, which
 * Kotlin source can't override on the library's own (sealed) plugin types.
 */

/** An image plugin. */
interface ImagePlugin

/** A plugin that draws itself over the image's area and returns the plugin that drew. */
interface ComposablePlugin : ImagePlugin {
    fun compose(
        modifier: Modifier,
        imageOptions: ImageOptions,
        content: ComposableLambda?,
        composer: Composer,
        changed: Int,
    ): ImagePlugin
}
