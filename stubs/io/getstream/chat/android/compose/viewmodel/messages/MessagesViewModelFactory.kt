/*
 * Parses channelId at its first colon into the channel held in one state flow that the list and
 * composer share; any other requested class throws IllegalArgumentException.
 */
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for Stream Chat Compose's `MessagesViewModelFactory`: builds the message list, the
 * composer and the attachment picker view models of the channel [channelId] ("type:id"). The
 * list and the composer share one holder of the channel as [chatClient] last returned it, so a
 * message the composer sends shows in the list.
 */
class MessagesViewModelFactory(
    private val context: Context,
    private val channelId: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModelProvider.Factory {

    private val channel = MutableStateFlow(
        Channel(type = channelId.substringBefore(':'), id = channelId.substringAfter(':')),
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(chatClient, channel)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channel)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel(context.applicationContext)
        else -> throw IllegalArgumentException("MessagesViewModelFactory can't create ${modelClass.name}")
    } as T
}
