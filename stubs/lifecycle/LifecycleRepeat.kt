package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/*
 * AndroidX Lifecycle's owner, states and repeatOnLifecycle under the renamed names that the login
 * route's GPS flow (app/login/state/LifecycleWaitCoroutine.kt) uses.
 */

/** The lifecycle owner that the flow waits on. */
typealias LifecycleHost = LifecycleOwner

/** The lifecycle states. */
typealias LifecycleStage = Lifecycle.State

/** The owner's lifecycle, under the getter name the flow calls. */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

/** Lifecycle's repeatOnLifecycle under the name the flow calls. */
object LifecycleRepeat {
    /**
     * Runs [block] each time [lifecycle] reaches [stage] and cancels it when it falls below, until
     * the lifecycle is destroyed.
     */
    suspend fun whileAtLeast(lifecycle: Lifecycle, stage: Lifecycle.State, block: suspend (Any?) -> Unit) =
        lifecycle.repeatOnLifecycle(stage) { block(this) }
}
