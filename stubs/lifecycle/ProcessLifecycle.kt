// Stands in for AndroidX's process lifecycle owner under its internal members: the pause-sent flag and the registry it dispatches through.
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of the whole process: [pauseSent] is set once ON_PAUSE has gone out for the last
 * activity, so a delayed stop knows whether an activity resumed in between.
 */
class ProcessLifecycle : LifecycleOwner {
    var pauseSent = true

    val registry = Registry(this)

    override val lifecycle: Lifecycle get() = registry.lifecycleRegistry

    /** Hands events on to AndroidX's registry. */
    class Registry(owner: LifecycleOwner) {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks, while AndroidX's process
         * owner builds its registry with the checking constructor.
         */
        val lifecycleRegistry = LifecycleRegistry.createUnsafe(owner)

        fun handleEvent(event: Lifecycle.Event) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }
    }
}
