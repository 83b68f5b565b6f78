package widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composecall.callComposable
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import kotlinx.coroutines.launch

/**
 * Stands in for Stream Chat Compose's message list helper under the renamed name the list's slot
 * calls, in its compiled form (explicit Composer), drawn plainly.
 */
object ScrollWidgets {
    /**
     * A button at the bottom end of [scope] while the list of [messageListState] is scrolled away
     * from its newest message (the last, as the list runs oldest first); a tap hands
     * [onScrollToBottomClick] the step that scrolls [lazyListState] back there.
     */
    fun ScrollToBottomButton(
        scope: BoxScope,
        messageListState: MessageListState,
        lazyListState: LazyListState,
        onScrollToBottomClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            val coroutineScope = rememberCoroutineScope()
            val lastIndex = messageListState.messageItems.lastIndex
            if (lastIndex >= 0 && lazyListState.canScrollForward) {
                val scrollToBottom: () -> Unit = { coroutineScope.launch { lazyListState.animateScrollToItem(lastIndex) } }
                with(scope) {
                    SmallFloatingActionButton(
                        onClick = { onScrollToBottomClick(scrollToBottom) },
                        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                    ) {
                        Icon(Icons.Default.KeyboardArrowDown, null)
                    }
                }
            }
        }
    }
}
