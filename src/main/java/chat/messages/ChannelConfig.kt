/*
 * Names one channel by type and id, with a clock that can be swapped out and a creation-time
 * cut-off that can be changed.
 */
package chat.messages

import java.util.Date
import sources.ChatSource

/**
 * What a channel's state is kept for: the channel [channelType]:[channelId], the [clock] that pin
 * expiry is measured against, and [since], the earliest creation time of the messages it keeps
 * (null keeps every message). Its [label] is the channel's cid.
 */
class ChannelConfig(
    val channelType: String,
    val channelId: String,
    val clock: () -> Long = System::currentTimeMillis,
    var since: Date? = null,
) : ChatSource {
    /**
     * Type "messaging" and id "general" give "messaging:general".
     */
    val label: String get() = "$channelType:$channelId"
}
