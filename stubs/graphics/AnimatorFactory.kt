package graphics

import androidx.compose.ui.graphics.GraphicsContext
import layer.AnimationHandle

/**
 * Compose's GraphicsContext under the renamed name that ui.transition.TransitionState takes: it
 * makes the layer an item fades on, and takes it back when the item is done with it.
 */
class AnimatorFactory(private val context: GraphicsContext) {
    /** A new layer from the context (createGraphicsLayer). */
    fun create(): AnimationHandle = AnimationHandle(context.createGraphicsLayer())

    /** Gives [handle]'s layer back to the context (releaseGraphicsLayer). */
    fun release(handle: AnimationHandle) {
        context.releaseGraphicsLayer(handle.layer)
    }
}
