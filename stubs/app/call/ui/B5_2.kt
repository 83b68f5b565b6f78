package app.call.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Stands in for Compose foundation's gesture loop helpers under their obfuscated holder. */
object B5_2 {
    /**
     * Runs [block] for each gesture in [scope], one after the other, until the pointer input is
     * cancelled ([awaitEachGesture]).
     */
    suspend fun b(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}
