package Ac

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Stands in for a merged one-argument lambda class of the bundled chat UI under its shrunk name;
 * [variant] picks the lambda. The tree builds only variant 20, the message list's key selector
 * (app.chat.avatar.MessageListContent): an entry's key is its message's id, which stays with the
 * message when entries move and which a Bundle can hold, as Compose asks of a lazy list's keys.
 */
class a_2(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (variant) {
        20 -> (item as MessageItemState).message.id
        else -> throw IllegalArgumentException("No lambda of variant $variant")
    }
}
