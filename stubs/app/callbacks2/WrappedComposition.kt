package app.callbacks2

import app.composition.TrackedContentLambda
import app.lifecycle.LifecycleState

/*
 * Stands in for the bundled Compose UI's wrapped composition under the renamed names that
 * ActionLambda kind 6 uses: the view owner it is shown in, its lifecycle, and the observer that
 * sets content once the lifecycle allows.
 */

/** The view owner handed to kind 6 once the view is attached. */
interface LifecycleHolder {
    val lifecycleOwner: Owner

    /** The owner of the lifecycle the composition follows. */
    interface Owner {
        val lifecycle: Lifecycle
    }

    /** A lifecycle with its [currentState] and observers. */
    interface Lifecycle {
        fun currentState(): LifecycleState
        fun addObserver(observer: Any)
    }
}

/** The composition's lifecycle observer: what it last showed and where it is attached. */
interface LifecycleObserverImpl {
    val disposed: Boolean
    var lastContent: TrackedContentLambda?
    var addedLifecycle: LifecycleHolder.Lifecycle?
    val original: Original

    /** The composition content is set on. */
    interface Original {
        fun setContent(content: TrackedContentLambda)
    }
}

/** The content block set on [observer]'s composition: [content] run under kind [kind]. */
class SetContentLambda(val observer: LifecycleObserverImpl, val content: TrackedContentLambda, val kind: Int)
