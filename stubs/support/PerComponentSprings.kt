package support

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import animation.FloatAnimations

/**
 * Stands in for Compose's internal per-component spring animations: one spring per component,
 * each with that component's visibility threshold. The served VectorizedSpringSpec does exactly that.
 */
class PerComponentSprings(
    val dampingRatio: Float,
    val stiffness: Float,
    val visibilityThreshold: AnimationVector,
) : FloatAnimations {
    override fun vectorized(): VectorizedAnimationSpec<AnimationVector> =
        VectorizedSpringSpec(dampingRatio, stiffness, visibilityThreshold)
}
