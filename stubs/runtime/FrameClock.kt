package runtime

import android.view.Choreographer

/** Stands in for the bundled Compose runtime's Android frame clock: the choreographer it posts to. */
object FrameClock {
    /** The calling (looper) thread's choreographer. */
    val choreographer: Choreographer get() = Choreographer.getInstance()
}
