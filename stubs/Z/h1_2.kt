package Z

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Stands in for Compose foundation's tap gesture helpers under their obfuscated holder. */
object h1_2 {
    /**
     * Waits for the first press of a gesture ([awaitFirstDown]); an extension of the pointer scope,
     * as only those may suspend in it.
     */
    val b: suspend AwaitPointerEventScope.(Boolean, PointerEventPass) -> PointerInputChange =
        { requireUnconsumed, pass -> awaitFirstDown(requireUnconsumed, pass) }
}
