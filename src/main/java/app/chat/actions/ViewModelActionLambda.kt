/*
 * Casts its argument to a Message and asks the MessageListViewModel in target to scroll to it;
 * kind is not consulted.
 */
package app.chat.actions

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message

/**
 * A message list callback that works on its view model, [target]. [kind] is the compiled
 * lambda's case number; the messages screen passes 20, a tap on a quoted message, which brings
 * that message into view (in its thread, if it has one). It is the only case the tree uses.
 */
class ViewModelActionLambda(
    private val kind: Int,
    private val target: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(message: Any?) {
        // Any other argument type or target type throws ClassCastException.
        val quoted = message as Message
        (target as MessageListViewModel).scrollToMessage(quoted.id, quoted.parentId)
    }
}
