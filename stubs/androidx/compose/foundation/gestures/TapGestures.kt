/*
 * Casts the untyped callbacks, drops each one the mask marks defaulted, and runs the library
 * detector as a suspend call that resumes continuation.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands in for the compiled form of Compose's detectTapGestures with default arguments, as the
 * decompiled pointer-input coroutines call it: the scope first, the continuation to resume after
 * the callbacks, then the mask of arguments left at their defaults (bit 0 onDoubleTap, 1
 * onLongPress, 2 onPress, 3 onTap). It hands on to the library's detectTapGestures.
 */
object TapGestures {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun detectTapGestures(
        scope: PointerInputScope,
        onDoubleTap: Any?,
        onLongPress: Any?,
        onPress: Any?,
        onTap: Any?,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? {
        val doubleTap = if (mask and 1 != 0) null else onDoubleTap as ((Offset) -> Unit)?
        val longPress = if (mask and 2 != 0) null else onLongPress as ((Offset) -> Unit)?
        val tap = if (mask and 8 != 0) null else onTap as ((Offset) -> Unit)?
        val press = if (mask and 4 != 0) null else onPress as (suspend PressGestureScope.(Offset) -> Unit)?
        val detection: suspend () -> Any? = {
            if (press == null) {
                scope.detectTapGestures(onDoubleTap = doubleTap, onLongPress = longPress, onTap = tap)
            } else {
                scope.detectTapGestures(doubleTap, longPress, press, tap)
            }
        }
        return detection.startCoroutineUninterceptedOrReturn(continuation)
    }
}
