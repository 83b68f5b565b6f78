package springs

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import animation.FloatAnimations

/**
 * Stands in for Compose's internal "one spring for every component" animations: all components
 * run the same [spring].
 */
class SingleSpringAnimations : FloatAnimations {
    lateinit var spring: FloatSpringSpec

    override fun vectorized(): VectorizedAnimationSpec<AnimationVector> = VectorizedFloatAnimationSpec(spring)
}
