package W

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Compose animation pieces under their obfuscated names, with plain stand-ins where nothing shows
 * what they are.
 */

/** A finite animation spec. */
typealias A_2 = FiniteAnimationSpec<*>

/** The default animation specs. */
object d_2 {
    /** The default spring (the first argument marks the defaulted arguments). */
    @JvmStatic
    fun o(defaults: Int, visibilityThreshold: Any?): A_2 = spring<Any?>()

    /**
     * A tween of [durationMillis] after [delayMillis] with [easing]; [defaults] marks the arguments
     * left at tween's defaults (bit 1 the duration, bit 2 the delay, bit 4 the easing).
     */
    @JvmStatic
    fun p(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> = tween(
        durationMillis = if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        delayMillis = if (defaults and 2 != 0) 0 else delayMillis,
        easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** Copies the running animation's value from [scope] into [state]. */
    @JvmStatic
    fun q(scope: j_2, state: l) {
        state.Y.value = scope.e.value
    }

    /** The motion duration scale in [context] (1 when it sets none). */
    @JvmStatic
    fun l(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

/** A transition's two states: [b] the initial one, [c] the target one. */
class f0_2(private val initial: Any?, private val target: Any?) {
    fun b(): Any? = initial

    fun c(): Any? = target
}

/**
 * A plain stand-in for an animation of a transition: [X] and [Y] its initial and target values,
 * [Z] its value converter, [g0] the animation between them, [f0] its current value, [h0] whether
 * it has finished, [i0] whether it is to be reset, [j0] its play time offset in nanoseconds, and
 * [k0] its running flag.
 */
class F_2 {
    @JvmField
    var X: Any? = null

    @JvmField
    var Y: Any? = null

    @JvmField
    var Z: Any? = null

    lateinit var g0: c0_2

    @JvmField
    val f0: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    var j0: Long = 0L

    @JvmField
    var h0: Boolean = false

    @JvmField
    var i0: Boolean = false

    @JvmField
    val k0 = F0_2()
}

/** A plain stand-in for an animation's running flag [b]. */
class F0_2 {
    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(false)
}

/** An animation spec. */
typealias E_2 = androidx.compose.animation.core.AnimationSpec<*>

/**
 * An animation from [initial] to [target] by [spec] through [converter] (a TwoWayConverter): it
 * hands on to animation-core's TargetBasedAnimation of the same.
 */
class c0_2(
    @JvmField val spec: E_2,
    @JvmField val converter: Any?,
    @JvmField val initial: Any?,
    @JvmField val target: Any?,
    @JvmField val initialVelocity: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    private val animation by lazy {
        TargetBasedAnimation<Any?, AnimationVector>(
            animationSpec = spec as AnimationSpec<Any?>,
            typeConverter = converter as TwoWayConverter<Any?, AnimationVector>,
            initialValue = initial,
            targetValue = target,
            initialVelocityVector = initialVelocity as AnimationVector?,
        )
    }

    /** The target value. */
    val c: Any?
        get() = target

    /** The value at [playTimeNanos] into the animation. */
    fun b(playTimeNanos: Long): Any? = animation.getValueFromNanos(playTimeNanos)

    /** Whether the animation has finished at [playTimeNanos]. */
    fun g(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
}

/** A plain stand-in for an animation state. */
class e0_2

/** A transition's animations: [i] the running values, [j] the child transitions. */
class k0_2 {
    @JvmField
    val i = mutableListOf<h0_2>()

    @JvmField
    val j = mutableListOf<k0_2>()

    /** The state the transition is going to. */
    @JvmField
    val d: MutableState<Any?> = mutableStateOf(null)

    /** The state the transition stands at; with no animation running it is the target [d]. */
    fun c(): Any? = d.value

    /** The transition's segment: from the state it stands at to its target [d]. */
    fun f(): f0_2 = f0_2(c(), d.value)
}

/** The coroutine body that a transition's animations run in: it clears [state]'s finished children. */
class j0_2(private val state: k0_2, completion: Any?) : xi.SuspendBlock {
    override suspend fun run() {
        state.j.clear()
    }
}

/**
 * An animation owner: [a] takes the animations ([Animations.c] adds one), [b] whether its
 * animations are to be refreshed, [c] the frame time it started at (Long.MIN_VALUE before the
 * first frame) and [d] whether one runs.
 */
class I_2 {
    /** The animations: [Z] how many, [X] them in the order added. */
    class Animations {
        private val added = mutableListOf<F_2>()

        fun c(animation: F_2) {
            added += animation
        }

        val Z: Int
            get() = added.size

        val X: Array<Any?>
            get() = added.toTypedArray()
    }

    @JvmField
    val a = Animations()

    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var c: Long = Long.MIN_VALUE

    @JvmField
    val d: MutableState<Boolean> = mutableStateOf(false)
}
