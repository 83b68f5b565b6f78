package typingstate

import io.getstream.chat.android.models.User
import java.util.Date
import kotlinx.coroutines.Job

/**
 * Stands in for the chat SDK's typing state of one user: the typing-start [event] last seen from
 * them and the [timeoutJob] that drops them when no new event comes (the typing branch of
 * app.support2.ChatCampaignStore).
 */
class TypingEntry(val event: TypingStart, val timeoutJob: Job?)

/** A user's typing-start event: who is typing and when the event was made. */
class TypingStart(val user: User, val createdAt: Date)
