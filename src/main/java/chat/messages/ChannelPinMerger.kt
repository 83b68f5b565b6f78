/*
 * Merges a value with a user map, chosen by kind: kind 0 yields channel data whose creator is
 * swapped for the map's matching user, and any other kind keeps only pinned, non-deleted messages
 * whose pin is still live, then passes them with the users to MessageUtils.attachUsers.
 */
package chat.messages

import checks.MessageChecks
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import util.MessageUtils

class ChannelPinMerger(private val config: ChannelConfig, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                var data = (first as ChannelData?)
                val users = (second as Map<*, *>)
                if (data == null) {
                    // Missing channel data is rebuilt from the config's channelId and channelType,
                    // with no creator lookup.
                    data = ChannelData(config.channelId, config.channelType)
                } else if (users.containsKey(data.createdBy.id)) {
                    data = data.copy(createdBy = (users[data.createdBy.id] as User?) ?: data.createdBy)
                }
                return data
            }
            else -> {
                val messages = (first as Map<*, Message>)
                val users = (second as Map<*, *>)
                // pinned messages count only while their pin has not expired
                val visibleMessages = messages.values.filter { message ->
                    val clock = config.clock
                    if (!message.pinned || MessageChecks.isDeleted(message)) {
                        false
                    } else {
                        val pinExpires = message.pinExpires
                        // The comparison is inclusive: a pin whose pinExpires time is 1000 still
                        // counts when clock() returns 1000.
                        pinExpires == null || pinExpires.time >= clock()
                    }
                }
                return MessageUtils.attachUsers(visibleMessages, users)
            }
        }
    }
}
