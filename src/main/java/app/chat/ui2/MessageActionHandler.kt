/*
 * Runs one message action picked by kind against the controller's view model. Kind 0 deletes the
 * message and kind 2 flags it; every other kind, 1 included, hands the item to handleAction.
 */
package app.chat.ui2

import app.async.AsyncUtils
import app.chat.actions.ReactionUpdate
import app.chat.controller.ChatController
import app.chat.flow.ApiCallback
import app.chat.flow.ChatCallback
import app.chat.flow.ChatViewModel
import app.chat.message.DeleteAction
import app.chat.message.FlagAction
import app.chat.message.MessageItem
import io.getstream.chat.android.models.Message

// === Message Action Handlers ===

class MessageActionHandler(private val chatController: ChatController, private val messageItem: MessageItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val message: Message = messageItem.message
                val vm: ChatViewModel = chatController.viewModel
                // Remove queued delete actions, close the overlay, then delete the message
                val state = vm.activeActions
                // Subtracting the set removes every DeleteAction from the list, not only the
                // first.
                state.value = state.value - state.value.filterIsInstance<DeleteAction>().toSet()
                vm.dismissOverlay()
                // The request runs asynchronously, and its outcome reaches the view model through
                // ChatCallback.
                AsyncUtils.enqueue(vm.client.deleteMessage(message.id, false), ChatCallback(vm, 3))
            }
            1 -> chatController.handleAction(messageItem)
            2 -> {
                val message: Message = messageItem.message
                val vm: ChatViewModel = chatController.viewModel
                val callback = ReactionUpdate(9)
                val state = vm.activeActions
                // Unlike the delete path, flagging leaves the overlay open and only drops every
                // queued FlagAction before sending the request.
                state.value = state.value - state.value.filterIsInstance<FlagAction>().toSet()
                vm.client.api.flagMessage(message.id).enqueue(ApiCallback(callback, vm, 0))
            }
            else -> chatController.handleAction(messageItem)
        }
    }
}
