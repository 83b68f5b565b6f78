package layer

import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Compose's graphics layer as ui.transition.TransitionState drives it: the fraction of a fade is
 * the layer's alpha.
 */
class AnimationHandle(@JvmField val layer: GraphicsLayer) {
    /** Sets the layer's alpha to [fraction] (0 hidden, 1 fully shown). */
    fun setFraction(fraction: Float) {
        layer.alpha = fraction
    }
}
