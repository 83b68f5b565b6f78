/*
 * Shows only the messages already loaded and never asks for older ones, while the library's
 * MessageList loads older messages through its view model when the top is reached.
 */
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Stands in for Stream Chat Compose's `MessageList`: draws the [viewModel]'s messages, oldest
 * first, with [itemContent], keeping the newest in view as messages arrive; while there are none
 * it draws [loadingContent] or [emptyContent].
 */
@Composable
fun MessageList(
    viewModel: MessageListViewModel,
    modifier: Modifier = Modifier,
    messagesLazyListState: LazyListState = rememberMessageListState(),
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    itemContent: @Composable (MessageItemState) -> Unit,
) {
    val state = viewModel.listState
    val items = state.messageItems
    when {
        state.isLoading && items.isEmpty() -> loadingContent()
        items.isEmpty() -> emptyContent()
        else -> {
            LaunchedEffect(items.size) { messagesLazyListState.scrollToItem(items.lastIndex) }
            LazyColumn(modifier = modifier, state = messagesLazyListState) {
                items(items) { itemContent(it) }
            }
        }
    }
}

/**
 * Stands in for Stream Chat Compose's `rememberMessageListState`: the scroll state of a message
 * list, kept apart per [parentMessageId] so that a thread doesn't take over the channel's scroll.
 */
@Composable
fun rememberMessageListState(parentMessageId: String? = null): LazyListState =
    key(parentMessageId) { rememberLazyListState() }
