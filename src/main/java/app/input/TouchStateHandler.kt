/*
 * Tracks whether a pointer is down on an area and mirrors that into a Compose state, one gesture
 * at a time.
 */
package app.input

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer handler of a pressable area: [pressed] is true while a finger is down on it and
 * false once the finger lifts or the gesture is cancelled. It consumes nothing, so the content
 * inside still gets its taps. [completion] is the compiled suspend lambda's completion, which
 * the caller passes as null.
 */
class TouchStateHandler(
    private val pressed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    /** Follows each gesture on [scope] from its first down to its end. */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            // Accepts a down even when a child consumed it first, so taps on inner content still
            // mark the area as pressed.
            awaitFirstDown(requireUnconsumed = false)
            pressed.value = true
            // Returns on the last pointer's up or on cancellation, and the flag clears in either
            // case.
            waitForUpOrCancellation()
            pressed.value = false
        }
    }
}
