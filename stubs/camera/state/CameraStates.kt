package camera.state

import androidx.camera.core.impl.CameraInternal
import app.support3.FeatureHub
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import preview.PreviewStreamState

/*
 * Stand-ins for CameraX's observable camera state under their renamed names (the library keeps
 * its observer map and wrappers to its own package): the state, the wrappers that hand it on to
 * a preview's stream-state observer, and the task that gives a new wrapper the current state.
 */

/** The state a camera is in, and the wrappers of its observers, by observer. */
class CameraStateObservable(initial: CameraInternal.State) {
    /** Changed only under the map's lock. */
    val observers = HashMap<Any, StateObserverWrapper>()

    @Volatile
    var state: CameraInternal.State = initial
        private set

    /** Moves to [newState] and hands it to every active wrapper. */
    fun setState(newState: CameraInternal.State) {
        val wrappers = synchronized(observers) {
            state = newState
            observers.values.toList()
        }
        for (wrapper in wrappers) {
            wrapper.update(newState)
        }
    }

    /** Stops [observer] from getting further states. */
    fun removeObserver(observer: Any) {
        synchronized(observers) {
            observers.remove(observer)?.active?.set(false)
        }
    }
}

/**
 * Hands each camera state to a preview's stream-state [observer] on [executor], while [active].
 * A closing or closed camera makes the stream idle; an open one makes it stream (the stand-in has
 * no frames to wait for first).
 */
class StateObserverWrapper(private val executor: Executor, private val observer: FeatureHub) {
    val active = AtomicBoolean(true)

    fun update(state: CameraInternal.State) {
        if (!active.get()) {
            return
        }
        executor.execute {
            if (active.get()) {
                when (state) {
                    CameraInternal.State.OPEN, CameraInternal.State.CONFIGURED ->
                        observer.updateStreamState(PreviewStreamState.STREAMING)
                    CameraInternal.State.CLOSING, CameraInternal.State.CLOSED,
                    CameraInternal.State.RELEASING, CameraInternal.State.RELEASED ->
                        observer.updateStreamState(PreviewStreamState.IDLE)
                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * Kind 1 gives the newly added [wrapper] the camera's current state; [previous], the wrapper it
 * replaced, was already made inactive. No other kind is built.
 */
class ObserverUpdateTask(
    private val observable: CameraStateObservable,
    private val previous: StateObserverWrapper?,
    private val wrapper: StateObserverWrapper,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            wrapper.update(observable.state)
        }
    }
}
