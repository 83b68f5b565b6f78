package app.chat.compose2

import android.graphics.drawable.Drawable
import coil.target.Target
import com.skydoves.landscapist.ImageLoadState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Stands in for landscapist-coil's inlined request target (the Coil target its image loader sets
 * on a request): when the request starts it sends [ImageLoadState.Loading] to [scope]. Success
 * and failure are sent by the loader once the request has run, so this target sends nothing then.
 */
class TargetDelegate(private val scope: ProducerScope<ImageLoadState>) : Target {
    override fun onStart(placeholder: Drawable?) {
        scope.trySendBlocking(ImageLoadState.Loading)
    }

    override fun onError(error: Drawable?) = Unit

    override fun onSuccess(result: Drawable) = Unit
}
