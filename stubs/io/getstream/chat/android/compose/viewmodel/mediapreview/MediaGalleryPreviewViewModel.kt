/*
 * Reports connected whenever the client has a user, where the library's gallery follows the
 * client's live connection state.
 */
package io.getstream.chat.android.compose.viewmodel.mediapreview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.result.Result
import kotlinx.coroutines.launch

/**
 * Stands in for Stream Chat Compose's media gallery view model (which no registry serves), under
 * the shrunk member names its callers use: it loads the message [messageId] from the chat client
 * ([h]), tells whether the client is connected ([g]), and keeps whether a share is running ([i])
 * and which large attachment waits for the user's go-ahead to be downloaded and shared ([j]).
 */
class MediaGalleryPreviewViewModel(
    private val chatClient: ChatClient,
    private val messageId: String,
) : ViewModel() {

    private val message: MutableState<Message> = mutableStateOf(Message())

    /** Whether an attachment is being prepared for sharing. */
    @JvmField
    val i: MutableState<Boolean> = mutableStateOf(false)

    /** The attachment too large to share at once, held until the user agrees to download it. */
    @JvmField
    val j: MutableState<Attachment?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            (chatClient.getMessage(messageId).await() as? Result.Success)?.let { message.value = it.value }
        }
    }

    /** The message whose attachments the gallery shows; an empty message until it has loaded. */
    fun h(): Message = message.value

    /** The chat connection: connected while the client has a user. */
    fun g(): ConnectionState =
        if (chatClient.getCurrentUser() != null) ConnectionState.Connected else ConnectionState.Offline

    /** Records whether a share is running. */
    fun j(sharing: Boolean) {
        i.value = sharing
    }
}
