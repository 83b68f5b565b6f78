package od

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

/**
 * Stands in, under its shrunk name, for Stream Chat Compose's attachments picker view model: the
 * chat room's [AttachmentsPickerViewModel].
 */
typealias b_2 = AttachmentsPickerViewModel

/** The picker's visibility change under its shrunk name: shows or hides the picker. */
fun b_2.e(visible: Boolean) = changeAttachmentPickerVisibility(visible)
