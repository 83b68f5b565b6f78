/* Stands in for Compose foundation's detectTapGestures in the form a decompiled clickable node calls it (press handler as a SampleCollector). */
package scrolling

import app.ui.screen.SampleCollector
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import pointer.PointerScope

/** Tap detection over a pointer scope, handed on to the library's detectTapGestures. */
object TapGestures {
    /**
     * Detects taps in [scope]: [onDoubleTap], [onLongPress] and [onTap] take the tap's position (null
     * for none), [onPress] runs on each press; resumes [continuation] when detection ends.
     */
    @JvmStatic
    fun detect(
        scope: PointerScope,
        onDoubleTap: Any?,
        onLongPress: Any?,
        onPress: SampleCollector,
        onTap: Any?,
        continuation: Continuation<Any?>,
    ): Any? {
        val press: suspend PressGestureScope.(Offset) -> Unit = { offset -> onPress.invoke(this, offset) }
        return androidx.compose.foundation.gestures.TapGestures.detectTapGestures(
            scope, onDoubleTap, onLongPress, press, onTap, continuation, 0
        )
    }
}
