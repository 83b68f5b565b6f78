package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * Stands in for Stream Chat Compose's `AttachmentsPickerViewModel`, the picker of files and media
 * from [context]'s storage. It holds whether the picker is showing.
 */
class AttachmentsPickerViewModel(private val context: Context) : ViewModel() {
    /** Whether the attachments picker is showing over the composer. */
    var isShowingAttachments: Boolean by mutableStateOf(false)
        private set

    /** Shows the picker, or hides it. */
    fun changeAttachmentPickerVisibility(showAttachments: Boolean) {
        isShowingAttachments = showAttachments
    }
}
