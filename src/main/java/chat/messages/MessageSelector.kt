/*
 * Selects messages for a channel config: kind 0 tests one message for a live pin, and every other
 * kind filters a list by the config's since value and indexes the remaining messages by id.
 */
package chat.messages

import checks.MessageChecks
import io.getstream.chat.android.models.Message
import util.MessageUtils

class MessageSelector(private val config: ChannelConfig, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val msg = (value as Message)
                val clock = config.clock
                // pinned messages count only while their pin has not expired
                if (!msg.pinned || MessageChecks.isDeleted(msg)) {
                    return false
                }
                val pinExpires = msg.pinExpires
                // Applies the same test as ChannelPinMerger's filter; a null pinExpires means the
                // pin never lapses.
                return pinExpires == null || pinExpires.time >= clock()
            }
            1 -> {
                val list = (value as List<Message>)
                // A null since keeps every message; with duplicate ids, associateBy keeps the last
                // message in list order.
                return list.filter { config.since?.let { s -> MessageUtils.isOnOrAfter(it, s) } ?: true }
                    .associateBy { it.id }
            }
            else -> {
                val list = (value as List<Message>)
                return list.filter { config.since?.let { s -> MessageUtils.isOnOrAfter(it, s) } ?: true }
                    .associateBy { it.id }
            }
        }
    }
}
