/*
 * Runs a Coil image request for a Landscapist producer and reports the outcome on the producer
 * channel. The request is copied under the given Context with a TargetDelegate wrapping the same
 * scope. It is then executed on the ImageLoader held in loader, and the Coil result is mapped to
 * Landscapist's Success or Failure before one send.
 */
@file:OptIn(com.skydoves.landscapist.InternalLandscapistApi::class)

package app.chat.compose2

import android.content.Context
import com.skydoves.landscapist.DataSource
import com.skydoves.landscapist.ImageLoadState.Failure as ImageLoadFailure
import com.skydoves.landscapist.ImageLoadState
import com.skydoves.landscapist.ImageLoadState.Success as ImageLoadSuccess
import com.skydoves.landscapist.StableHolder as LoaderHolder
import androidx.compose.ui.graphics.asImageBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ErrorResult as LoaderError
import coil.request.SuccessResult as LoaderSuccess
import kotlinx.coroutines.channels.ProducerScope
import androidx.core.graphics.drawable.toBitmap

/**
 * Executes [request] with the loader held by [loader] and sends the resulting state to the producer scope.
 */
class LoadImageContinuation(
    val request: ImageRequest,
    val context: Context,
    val loader: LoaderHolder<*>,
) : suspend (ProducerScope<ImageLoadState>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ImageLoadState>) {
        val requestBuilder = ImageRequest.Builder(request, context)
        requestBuilder.target(TargetDelegate(scope))
        requestBuilder.prepare()
        val newRequest = requestBuilder.build()
        // The holder must contain a Coil ImageLoader; any other value throws ClassCastException.
        val imageLoader = loader.value as ImageLoader
        // execute suspends until the request completes, and load failures come back as an
        // ErrorResult.
        val output = imageLoader.execute(newRequest)
        val state: ImageLoadState
        if (output is LoaderSuccess) {
            // Coil's source ordinals map in order, with 0 and 1 both reported as MEMORY; an
            // unknown ordinal throws.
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
            // The error drawable, if there is one, is drawn to a bitmap at its intrinsic size for
            // Failure.
            val bitmap = if (drawable != null) {
                drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                null
            }
            val image = if (bitmap != null) bitmap.asImageBitmap() else null
            state = ImageLoadFailure(image, output.throwable)
        }
        // send suspends while the channel cannot accept the state.
        scope.send(state)
    }
}
