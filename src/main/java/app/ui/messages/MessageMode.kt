package app.ui.messages

import io.getstream.chat.android.models.Message

/**
 * What a chat room's message list shows: the channel's own messages ([MessageModeDefault]) or the
 * replies of one message's thread ([MessageModeThread]); the room's header titles itself after it.
 */
sealed class MessageMode

/** The channel's messages. */
object MessageModeDefault : MessageMode()

/** The thread of replies to [parentMessage]. */
class MessageModeThread(val parentMessage: Message) : MessageMode()
