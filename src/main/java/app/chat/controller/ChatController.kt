/*
 * Turns a picked message item into overlay state: handleAction writes its message into the view
 * model's selectionState, which ChatViewModel.dismissOverlay clears.
 */
package app.chat.controller

import app.chat.flow.ChatViewModel
import app.chat.message.MessageItem

/**
 * Carries out what the user does on the message list of [viewModel]: a message that is picked
 * opens its action overlay.
 */
class ChatController(val viewModel: ChatViewModel) {
    /** Opens the action overlay for [messageItem]'s message. */
    fun handleAction(messageItem: MessageItem) {
        viewModel.selectionState.value = messageItem.message
    }
}
