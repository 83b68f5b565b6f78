package app.callbacks2

import android.content.ComponentCallbacks
import android.view.Choreographer
import app.startup.StartupHost
import kotlinx.coroutines.Job

/*
 * Stand in for bundled Compose UI internals under the renamed names of ActionLambda's own package:
 * the platform text-input session (kinds 2 and 3, WindowRecomposerAttacher, suspendUntilAttached),
 * the frame clock's callbacks (kinds 4 and 5), the context callbacks (kinds 0 and 1), a channel's
 * close handler (kind 15) and the clipboard a text field pastes from (kind 10).
 */

/**
 * One input-method session started for [host]: [registrations] holds weak references to the
 * connections it handed out, [lock] guards them, and [onDispose] runs when the session is torn down.
 */
class PendingResult(val host: StartupHost, val onDispose: () -> Unit) {
    /** Guards [disposed] and [registrations]. */
    val lock = Any()

    /** Set once the session has been cancelled; no connection is handed out after that. */
    @JvmField
    var disposed = false

    /** Weak references to the connections handed out, in the order they came. */
    val registrations = Registrations()

    /** The job of the coroutine scope the session runs in; cancelling it ends the session. */
    @JvmField
    var job: Job? = null

    /** A list of weak references that also reads as its [count] and backing [items]. */
    class Registrations : ArrayList<Any?>() {
        /** How many references are held. */
        val count: Int get() = size

        /** The references, indexed as the list is. */
        val items: List<Any?> get() = this
    }
}

/** The frame callbacks a view's dispatcher runs on its next frame, guarded by [lock]. */
interface ViewCallbacks {
    val lock: Any
    val frameCallbacks: MutableList<FrameCallback>
}

/** The choreographer's frame callback under its renamed name. */
typealias FrameCallback = Choreographer.FrameCallback

/** Holds the choreographer a frame clock posts its callbacks to. */
interface ChoreographerHolder {
    val choreographer: Any
}

/** Configuration-change callbacks registered on the application context (kind 0). */
interface ConfigurationCallbacks : ComponentCallbacks

/** Trim-memory callbacks registered on the application context (kind 1). */
interface TrimMemoryCallbacks : ComponentCallbacks

/** Cancellation handler run with the cause before a producer's channel is closed (kind 15). */
interface ExceptionHandler {
    fun invoke(cause: Throwable?)
}

/** Holds the clipboard manager a text field's paste item reads. */
interface ClipboardHolder {
    val clipboardManager: android.content.ClipboardManager
}
