package callbacks

import io.getstream.chat.android.models.TypingEvent

/**
 * The listener of a channel's typing users, as the typing branch of app.support2.ChatCampaignStore
 * calls it: the current typing-start events by user id, and the typing event built from them.
 */
typealias TypingCallback = (Map<Any?, Any?>, TypingEvent) -> Unit
