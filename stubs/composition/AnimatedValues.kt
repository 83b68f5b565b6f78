package composition

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/*
 * Stand in for the animated values that the offset lambdas read under their renamed holders:
 * each hands on to the Compose type it wraps.
 */

/** A float animation; [current] is its value now. */
class MutableState(private val animatable: Animatable<Float, AnimationVector1D>) {
    fun current(): Float = animatable.value
}

/** A float state; [floatValue] is its value now. */
class FloatState(private val state: androidx.compose.runtime.FloatState) {
    fun floatValue(): Float = state.floatValue
}
