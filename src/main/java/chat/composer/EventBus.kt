package chat.composer

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import xi.SuspendBlock

/**
 * The coroutine that [ScrollFlingListener] launches for a drag: it scrolls [state] by [delta]
 * pixels. The completion is the coroutine's own and goes unused here.
 */
class EventBus(
    private val state: ScrollableState,
    private val delta: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        state.scrollBy(delta)
    }
}
