package app.chat.compose2

import android.content.Context
import app.async2.DataSource
import app.async2.ImageLoadFailure
import app.async2.ImageLoadState
import app.async2.ImageLoadSuccess
import app.async2.LoaderHolder
import graphics.BitmapImage
import image.ImageLoader
import image.request.ImageRequest
import image.request.LoaderError
import image.request.LoaderSuccess
import image.target.TargetDelegate
import kotlinx.coroutines.channels.ProducerScope
import util.DrawableBitmaps

/**
 * Executes [request] with the loader held by [loader] and sends the resulting state to the producer scope.
 */
class LoadImageContinuation(
    val request: ImageRequest,
    val context: Context,
    val loader: LoaderHolder,
) : suspend (ProducerScope<ImageLoadState>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ImageLoadState>) {
        val requestBuilder = ImageRequest.Builder(request, context)
        // The target forwards intermediate states to the scope before the final state is sent.
        requestBuilder.target = TargetDelegate(scope)
        requestBuilder.prepare()
        val newRequest = requestBuilder.build()
        val imageLoader = loader.imageLoader as ImageLoader
        val output = imageLoader.execute(newRequest)
        val state: ImageLoadState
        if (output is LoaderSuccess) {
            // Ordinals 0 and 1 both map to MEMORY; any ordinal above 3 throws.
            val dataSource = when (output.dataSource.ordinal) {
                0 -> DataSource.MEMORY
                1 -> DataSource.MEMORY
                2 -> DataSource.DISK
                3 -> DataSource.NETWORK
                else -> throw NoWhenBranchMatchedException()
            }
            state = ImageLoadSuccess(output.drawable, dataSource)
        } else {
            if (output !is LoaderError) {
                throw NoWhenBranchMatchedException()
            }
            val drawable = output.drawable
            // A failure drawable is rasterized at its intrinsic size; a drawable without one may
            // report -1.
            val bitmap = if (drawable != null) {
                DrawableBitmaps.toBitmap(drawable, drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                null
            }
            val image = if (bitmap != null) BitmapImage(bitmap) else null
            state = ImageLoadFailure(image, output.throwable)
        }
        // The final success or failure state is sent last, after execute returns.
        scope.send(state)
    }
}
