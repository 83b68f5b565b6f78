/*
 * Loads no images or files from storage, unlike the library's picker model.
 */
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * Stands in for Stream Chat Compose's `AttachmentsPickerViewModel`, the picker of files and media
 * from [context]'s storage: it holds whether the picker shows ([state]).
 */
class AttachmentsPickerViewModel(private val context: Context) : ViewModel() {
    /** Whether the attachments picker shows; hidden at first. */
    val state: MutableState<Boolean> = mutableStateOf(false)

    /** Shows the picker when [showAttachments], else hides it. */
    fun changeAttachmentState(showAttachments: Boolean) {
        state.value = showAttachments
    }
}
