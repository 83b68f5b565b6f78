package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import geometry.PackedOffset

/*
 * Names under which ui.transition.SpecDefaults reaches Compose animation-core's spring. They hand
 * on to the served library.
 */

/** A served Compose spring over IntOffset values, as [AnimationSpecs.spring] builds it. */
class AnimationSpec(val spec: androidx.compose.animation.core.SpringSpec<IntOffset>)

/** The IntOffset type's converter holder that the defaults load before building a spec. */
object TypeHolder

/** Compose's spring builder under the name the defaults call. */
object AnimationSpecs {
    /**
     * A spring with Compose's default damping and stiffness and [threshold] as its visibility
     * threshold; [defaults] is the decompiled mask of the arguments left at their defaults.
     */
    @JvmStatic
    fun spring(defaults: Int, threshold: PackedOffset): AnimationSpec =
        AnimationSpec(spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, threshold.offset))
}
