package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/*
 * Names under which Compose animation-core's vectorized float spec was merged into
 * app.support2.ChatCampaignStore (its per-index animation branch). They hand on to the served
 * library types.
 */

/** Compose's [FloatAnimationSpec]: one float's animation. */
typealias FloatAnimSpec = FloatAnimationSpec

/** The float animation of each vector element (Compose keeps its own such type internal). */
interface AnimationsByIndex {
    /** The float animation of element [index]. */
    fun get(index: Int): FloatAnimationSpec
}

/**
 * Compose's [VectorizedFiniteAnimationSpec] over plain vectors, with its four members under the
 * names the merged spec overrides.
 */
interface VectorSpec : VectorizedFiniteAnimationSpec<AnimationVector> {
    /** How long the animation runs from [initialValue] to [targetValue]. */
    fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    /** The value [playTimeNanos] into the animation. */
    fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector

    /** The velocity [playTimeNanos] into the animation. */
    fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector

    /** The velocity at the end of the animation. */
    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        durationNanos(initialValue, targetValue, initialVelocity)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        endVelocity(initialValue, targetValue, initialVelocity)
}

/** [FloatAnimationSpec.getDurationNanos]. */
fun FloatAnimationSpec.durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
    getDurationNanos(initialValue, targetValue, initialVelocity)

/** [FloatAnimationSpec.getValueFromNanos]. */
fun FloatAnimationSpec.valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

/** [FloatAnimationSpec.getVelocityFromNanos]. */
fun FloatAnimationSpec.velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

/** [FloatAnimationSpec.getEndVelocity]. */
fun FloatAnimationSpec.endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    getEndVelocity(initialValue, targetValue, initialVelocity)

/** The number of elements of the vector. */
fun AnimationVector.length(): Int = VectorAccess.size(this)

/** Element [index] of the vector. */
fun AnimationVector.get(index: Int): Float = VectorAccess.get(this, index)

/** Sets element [index] of the vector to [value]. */
fun AnimationVector.set(index: Int, value: Float) = VectorAccess.set(this, index, value)

/** A new zeroed vector of the same dimension. */
fun AnimationVector.newInstance(): AnimationVector = VectorAccess.newVector(this)
