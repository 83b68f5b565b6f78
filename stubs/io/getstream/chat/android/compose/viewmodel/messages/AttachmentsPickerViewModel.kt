package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Stands in for Stream Chat Compose's `AttachmentsPickerViewModel`, the picker of files and media
 * from [context]'s storage. The chat room only carries it; nothing of it is called yet.
 */
class AttachmentsPickerViewModel(private val context: Context) : ViewModel()
