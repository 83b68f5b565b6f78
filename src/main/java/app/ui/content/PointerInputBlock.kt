/*
 * Swallows touches on a disabled box: every pointer change of a gesture is consumed until all
 * pointers lift, and then the next gesture is awaited.
 */
package app.ui.content

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer handling that [MultiContentLambda] attaches to its box while it is not enabled. Kind 2
 * consumes every pointer change that reaches the box, so touches stop at the box and do not pass
 * to what lies under it. [completion] is the continuation slot of the compiled block; a new block
 * starts without one.
 */
class PointerInputBlock(
    @JvmField val kind: Int,
    @Suppress("unused") @JvmField val completion: Any?,
) {
    /** Runs this block's handling in [scope] until the pointer input is reset. */
    suspend fun run(scope: PointerInputScope) {
        // Any kind other than 2 returns at once and leaves pointer events untouched.
        if (kind != 2) return
        scope.awaitEachGesture {
            do {
                val event = awaitPointerEvent()
                // Changes are consumed before the pressed check, so the final release event is
                // consumed too.
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
        }
    }
}
