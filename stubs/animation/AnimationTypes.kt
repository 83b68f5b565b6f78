package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedAnimationSpec

/*
 * Names under which Compose animation-core's types were merged into app.media.bridge.CompositeDelegate
 * (its vector-spring branch). They stand for the served library types themselves.
 */

/** Compose's [AnimationVector]. */
typealias AnimVector = AnimationVector

/** Compose's [VectorizedAnimationSpec] over plain animation vectors. */
typealias VectorAnimationSpec = VectorizedAnimationSpec<AnimationVector>

/** Compose's [FloatSpringSpec]. */
typealias FloatSpring = FloatSpringSpec

/**
 * The per-component float animations of a vectorized spec (Compose keeps this type internal). It
 * hands out the served vectorized spec that animates every component.
 */
interface FloatAnimations {
    /** The vectorized spec that runs these float animations component by component. */
    fun vectorized(): VectorizedAnimationSpec<AnimationVector>
}

/** Compose's [androidx.compose.animation.core.SpringSpec], as the shimmer's transition specs return it. */
typealias SpringSpec = androidx.compose.animation.core.SpringSpec<Any?>

/** Compose's [androidx.compose.animation.core.Transition.Segment], the state pair a transition spec is asked for. */
typealias TransitionSegment = androidx.compose.animation.core.Transition.Segment<Any?>

/** The animation spec that a transition's compiled spec lambda hands back for a segment. */
typealias TransitionResult = androidx.compose.animation.core.FiniteAnimationSpec<Any?>
