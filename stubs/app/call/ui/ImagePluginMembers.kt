package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.plugins.ImagePlugin

/*
 * Members of landscapist's image plugins under the names that the image content helpers call;
 * each hands on to the real member.
 */

/** The component's plugins, in the order they were added. */
val ImagePluginComponent.items: List<ImagePlugin> get() = plugins

/** Draws the failure plugin for [reason]. */
@Composable
fun ImagePlugin.FailureStatePlugin.apply(modifier: Modifier, imageOptions: ImageOptions, reason: Throwable?) {
    compose(modifier, imageOptions, reason)
}

/** Draws the loading plugin; [executor] gets the image's size (none: nothing more is drawn). */
@Composable
fun ImagePlugin.LoadingStatePlugin.apply(
    modifier: Modifier,
    imageOptions: ImageOptions,
    executor: (@Composable (IntSize) -> Unit)?,
) {
    compose(modifier, imageOptions, executor ?: {})
}

/** Draws the success plugin over [imageBitmap] loaded from [imageModel]. */
@Composable
fun ImagePlugin.SuccessStatePlugin.apply(
    modifier: Modifier,
    imageModel: Any?,
    imageOptions: ImageOptions,
    imageBitmap: ImageBitmap?,
) {
    compose(modifier, imageModel, imageOptions, imageBitmap)
}
