package scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the fling body of a bundled Compose foundation fling behaviour under its renamed
 * name, which FlingBehavior2 runs: it slows [velocity] down along [owner]'s decay spec, scrolls
 * [scope] by each frame's delta, and gives back the velocity left when the scope stops taking the
 * deltas or the fling is cancelled.
 */
class LifecycleAction(
    private val velocity: Float,
    private val owner: FlingBehavior2,
    private val scope: ScrollScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Float>) -> Any? {

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Float>): Any? {
        val body: suspend () -> Float = { fling() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** A velocity of 1 or less is no fling and is given back whole. */
    private suspend fun fling(): Float {
        if (abs(velocity) <= 1f) return velocity
        var velocityLeft = velocity
        var lastValue = 0f
        val animationState = AnimationState(initialValue = 0f, initialVelocity = velocity)
        try {
            animationState.animateDecay(owner.scrollState.spec) {
                val delta = value - lastValue
                val consumed = scope.scrollBy(delta)
                lastValue = value
                velocityLeft = this.velocity
                // The scope took less than the delta: it hit an edge, so the fling ends here.
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (exception: CancellationException) {
            velocityLeft = animationState.velocity
        }
        return velocityLeft
    }
}
