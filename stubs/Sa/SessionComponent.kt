package Sa

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * Stands in for Hilt's retained lifecycle under the shrunk name that the retained view model
 * uses: it hands on to Hilt's RetainedLifecycleImpl, and [refresh] is its dispatchOnCleared.
 */
class SessionComponent(
    @JvmField val lifecycle: RetainedLifecycleImpl = RetainedLifecycleImpl(),
) : ActivityRetainedLifecycle by lifecycle {

    /** Tells the listeners that the retained scope is cleared. */
    fun refresh() = lifecycle.dispatchOnCleared()
}
