package app.callbacks2

import android.view.Choreographer

/**
 * Stands in for the bundled Compose runtime's frame callback: hands each frame's time (in
 * nanoseconds) to [onFrame]. CallbackDispatcher kind 22 takes it off the choreographer.
 */
class FrameTicker(val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}
