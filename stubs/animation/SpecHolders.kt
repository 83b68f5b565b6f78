package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import geometry.PackedOffset

/*
 * Names under which ui.transition.SpecDefaults reaches Compose animation-core's spring and
 * ui.transition.TransitionState holds its specs. They hand on to the served library.
 */

/**
 * A served Compose animation spec: the IntOffset spring [AnimationSpecs.spring] builds, or the
 * fade and placement specs that ui.transition.TransitionState holds.
 */
class AnimationSpec(val spec: androidx.compose.animation.core.AnimationSpec<*>)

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
