package registry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Stands in for androidx's saved-state registry owner under the name the attach helper uses: it
 * hands on to the real [owner] and its lifecycle.
 */
class RegistryOwner(@JvmField val owner: SavedStateRegistryOwner) {
    /** The owner's lifecycle. */
    fun getLifecycle(): Stages = Stages(owner.lifecycle)

    /** A lifecycle under the member names the attach helper calls. */
    class Stages(@JvmField val lifecycle: Lifecycle) {
        /** The lifecycle's current state. */
        fun currentStage(): Lifecycle.State = lifecycle.currentState

        /** Adds [observer] to the lifecycle. */
        fun register(observer: LifecycleObserver) = lifecycle.addObserver(observer)
    }
}
