package chat.composer

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The composer's nested scroll rule: a drag scrolls the composer's state the opposite way by its
 * vertical part, and the whole offset is left to the parent.
 */
class ScrollFlingListenerTest {
    @Test
    fun dragScrollsStateOppositeAndLeavesOffsetToParent() = runBlocking {
        var scrolled = 0f
        val state = ScrollableState { delta -> scrolled += delta; delta }
        val listener = ScrollFlingListener(this, state)

        val consumed = listener.onPreScroll(Offset(3f, 12f), NestedScrollSource.UserInput)
        coroutineContext[Job]!!.children.forEach { it.join() }

        assertEquals(Offset.Zero, consumed)
        assertEquals(-12f, scrolled)
    }
}
