// Stands in for landscapist's CoilImage under the renamed holder that its restart lambda
// (app.ui3.ComposeInvoker) calls, in the shrunk form with only the slots the app passes.
package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import coil.request.ImageRequest
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage
import com.skydoves.landscapist.components.ImagePluginComponent
import composecall.callComposable

/** Landscapist's Coil image in its compiled, shrunk form; it hands on to [CoilImage]. */
object ImageComposables {
    /**
     * Loads the request that [imageRequest] builds into [modifier]'s bounds with the plugins of
     * [component] and [imageOptions]; each new load state goes to [onImageStateChanged], and
     * [loading] draws while the image loads (as the media preview page passes it).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AsyncImageRequest(
        imageRequest: fh.a_2,
        modifier: Modifier,
        component: ImagePluginComponent,
        imageOptions: ImageOptions,
        onImageStateChanged: fh.l,
        loading: E0.d_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            CoilImage(
                imageRequest = { imageRequest.invoke() as ImageRequest },
                modifier = modifier,
                component = component,
                imageOptions = imageOptions,
                onImageStateChanged = { onImageStateChanged.invoke(it) },
                loading = { state -> loading.invoke(this, state, currentComposer, 0) },
            )
        }
    }
}
