/*
 * Builds the vectorized spec once, when constructed, and every one of the four calls then reads
 * that same spec with its arguments unchanged.
 */
package animspec

import androidx.compose.animation.core.AnimationVector
import animation.FloatAnimations

/**
 * Stands in for Compose's vectorized float animation spec as CompositeDelegate's spring branch
 * builds it from [FloatAnimations]; every call hands on to the served vectorized spec.
 */
class FloatVectorSpec(animations: FloatAnimations) {
    private val spec = animations.vectorized()

    fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = spec.getEndVelocity(initialValue, targetValue, initialVelocity)

    fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long = spec.getDurationNanos(initialValue, targetValue, initialVelocity)
}
