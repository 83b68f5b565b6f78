// Stands in for Compose's Animatable of one Float under its obfuscated name.
package W

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds the Float [animatable] (a back gesture's progress in a modal sheet); [c] is the state an
 * animation run writes its frames to.
 */
class c_2(@JvmField val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f)) {
    @JvmField
    val c = l(animatable.value)

    companion object {
        /** [value] held within [owner]'s bounds (none set: any value). */
        @JvmStatic
        fun a(owner: c_2, value: Any?): Any? = (value as Float).coerceIn(
            owner.animatable.lowerBound ?: Float.NEGATIVE_INFINITY,
            owner.animatable.upperBound ?: Float.POSITIVE_INFINITY,
        )
    }
}

/** A plain stand-in for an animation's state: [Y] its current value. */
class l(initialValue: Any?) {
    @JvmField
    val Y: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initialValue)
}

/**
 * A plain stand-in for the scope of one running animation: [e] its value, [b] its velocity, and
 * [a] cancels it.
 */
class j_2(initialValue: Any?, @JvmField var velocity: Any? = 0f) {
    @JvmField
    val e: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initialValue)

    /** Whether the animation still runs. */
    @JvmField
    var running: Boolean = true

    fun b(): Any? = velocity

    /** Stops the animation. */
    fun a() {
        running = false
    }
}
