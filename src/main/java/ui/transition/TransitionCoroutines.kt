/*
 * Five suspend bodies drive the animatables that TransitionState holds. One snaps the fade to
 * fully shown. One fades in, feeding each frame's value to an AnimationHandle, and then clears the
 * reversing flag. Three stop a running animation. All of them except RunningCoroutine share
 * scaleAnimation, so a stop or a snap cancels whichever fade is running on it.
 */
package ui.transition

import androidx.compose.animation.core.AnimationSpec as ServedSpec
import animation.AnimationSpec
import layer.AnimationHandle
import xi.SuspendBlock
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies that TransitionState launches. Each takes the state and the completion
 * that decompiled launches pass (null: a fresh launch), and runs as a [SuspendBlock].
 */

/** Snaps the fade of [state] to its end, fully shown, when a start is skipped while it fades out. */
class FinishTransitionCoroutine(
    private val state: TransitionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        // snapTo jumps to 1.0f without animating and cancels any animation already running on the
        // same animatable.
        state.scaleAnimation.animatable.snapTo(1.0f)
    }
}

/**
 * Fades [handle] in under [spec]: from fraction 0 when [resetValue] (no fade-out was running),
 * otherwise from where the fade stands; then clears the reversing flag so a later start may run.
 */
class StartTransitionCoroutine(
    private val resetValue: Boolean,
    private val state: TransitionState,
    private val spec: AnimationSpec,
    private val handle: AnimationHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        val animation = state.scaleAnimation.animatable
        if (resetValue) {
            // Starting from 0 gives a full fade-in. Without this step, the fade carries on from
            // wherever a cancelled fade-out left the value.
            animation.snapTo(0.0f)
        }
        // The spec is cast to the Compose AnimationSpec type that animateTo expects. animateTo
        // suspends until the value reaches 1.0f or the animation is cancelled.
        @Suppress("UNCHECKED_CAST")
        animation.animateTo(1.0f, spec.spec as ServedSpec<Any?>) {
            // The block runs on each animation frame, so the handle's fraction follows the
            // animatable's current value.
            handle.setFraction(value as Float)
        }
        // Reached only when animateTo returns normally. A cancelled fade-in throws
        // CancellationException, and the flag then stays set.
        state.setReversing(false)
    }
}

/** Stops the position animation of [state] that reset cancelled. */
class RunningCoroutine(
    private val state: TransitionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        // stop cancels the running position animation and leaves the value where it stands.
        state.positionAnimation.animatable.stop()
    }
}

/** Stops the fade-in of [state] that reset cancelled. */
class ReversingCoroutine(
    private val state: TransitionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        state.scaleAnimation.animatable.stop()
    }
}

/** Stops the fade-out of [state] that reset cancelled. */
class PausedCoroutine(
    private val state: TransitionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        state.scaleAnimation.animatable.stop()
    }
}
